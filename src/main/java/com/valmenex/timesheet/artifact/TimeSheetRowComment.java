/*
 * Holds a timesheet row comment's text together with the ImplementedAction it refers to, plus an
 * id that can be read but not set here.
 */
package com.valmenex.timesheet.artifact;

import com.valmenex.workflow.activity.domain.ImplementedAction;

public class TimeSheetRowComment {

    /**
     * No setter or constructor assigns this, so getId returns null for objects built through this
     * class.
     */
    private Integer id;
    private String text = null;
    public TimeSheetRowComment() {
    }
    /**
     * The field initializer runs before every constructor body, so the no-argument and text-only
     * constructors keep a fresh ImplementedAction; the two-argument constructor and the setter
     * store whatever is passed, null included.
     */
    private ImplementedAction referencedAction = new ImplementedAction();

    public ImplementedAction getReferencedAction() {
        return referencedAction;
    }

    public void setReferencedAction(ImplementedAction referencedAction) {
        this.referencedAction = referencedAction;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public TimeSheetRowComment(ImplementedAction action, String text) {
        this.referencedAction = action;
        this.text = text;
    }

    public TimeSheetRowComment(String text) {
        this.text = text;
    }

    public Integer getId() {
        return id;
    }
}
