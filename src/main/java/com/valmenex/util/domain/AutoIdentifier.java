package com.valmenex.util.domain;

/**
 * A numbered identifier of a year, such as the 1st "test" identifier of the type "type" in 2007.
 */
public class AutoIdentifier {

	private Integer id;
	private String name;
	private Integer year;
	private Integer number;
	private String type;

	protected AutoIdentifier() {
	}

	public AutoIdentifier(String name, int year, int number, String type) {
		this.name = name;
		this.year = year;
		this.number = number;
		this.type = type;
	}

	public Integer getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public Integer getYear() {
		return year;
	}

	public Integer getNumber() {
		return number;
	}

	public String getType() {
		return type;
	}
}
