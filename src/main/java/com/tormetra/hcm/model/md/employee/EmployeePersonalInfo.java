package com.tormetra.hcm.model.md.employee;

/**
 * Personal section of Employee, held inside the employee record.
 */
public class EmployeePersonalInfo {
	private String firstName, lastName, gender;
	/**
	 * A nullable Long, and null means the date is not recorded.
	 */
	private Long birthDate;

	public String getFirstName() {
		return firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public String getGender() {
		return gender;
	}

	public Long getBirthDate() {
		return birthDate;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public void setBirthDate(Long birthDate) {
		this.birthDate = birthDate;
	}
}
