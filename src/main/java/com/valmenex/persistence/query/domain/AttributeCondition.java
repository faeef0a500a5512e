package com.valmenex.persistence.query.domain;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * A condition on one attribute of the queried objects. The attribute is read from the field of
 * that name, or else from its getX or isX getter.
 */
public abstract class AttributeCondition {

	private String attribute;
	private ComparisonOperators operator;

	protected AttributeCondition(String attribute, ComparisonOperators operator) {
		this.attribute = attribute;
		this.operator = operator;
	}

	/**
	 * True when the object's attribute compares as the operator says with the condition's value.
	 */
	public boolean matches(Object object, DefaultQueryContext context) {
		Object expected = valueIn(context);
		Object actual = comparable(readAttribute(object, attribute));
		boolean equal = expected == null ? actual == null : expected.equals(actual);
		return operator == ComparisonOperators.EQUAL_TO && equal;
	}

	/**
	 * The value the attribute is compared with.
	 */
	protected abstract Object valueIn(DefaultQueryContext context);

	/**
	 * Brings the attribute's value to the form of the condition's value.
	 */
	protected abstract Object comparable(Object attributeValue);

	static Object readAttribute(Object object, String attribute) {
		try {
			for (Class<?> type = object.getClass(); type != null; type = type.getSuperclass()) {
				for (Field field : type.getDeclaredFields()) {
					if (field.getName().equals(attribute)) {
						field.setAccessible(true);
						return field.get(object);
					}
				}
			}
			String suffix = Character.toUpperCase(attribute.charAt(0)) + attribute.substring(1);
			for (Method method : object.getClass().getMethods()) {
				if (method.getParameterCount() == 0
						&& (method.getName().equals("get" + suffix) || method.getName().equals("is" + suffix))) {
					return method.invoke(object);
				}
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Can't read " + attribute + " of " + object, e);
		}
		return null;
	}
}
