package com.valmenex.application.security.domain;

import com.valmenex.internalization.domain.ValmeNexLocale;

/**
 * A user of the system: the system user of a person, with its password, preferred locale and
 * working location.
 */
public class User {

	private Integer id;
	private String name;
	private String password;
	private ValmeNexLocale prefferedLocale;
	private String location;

	protected User() {
	}

	public User(String name) {
		this.name = name;
	}

	public Integer getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public void changePassword(String newPassword) {
		this.password = newPassword;
	}

	public void setPrefferedLocale(ValmeNexLocale prefferedLocale) {
		this.prefferedLocale = prefferedLocale;
	}

	public void setLocation(String location) {
		this.location = location;
	}
}
