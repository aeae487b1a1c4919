/*
 * Holds a scenario name written as type "scenario", with the name itself as its text.
 */
package com.pelvazo.jsontoorm.webservices.webserviceparameters;

public class ScenarioParameter implements IWebServiceParameter {
	private String scenario;

	public ScenarioParameter(String scenario) {
		this.scenario = scenario;
	}
	
	@Override
	public String getParameterTypeString() {
		return "scenario";
	}
	
	@Override
	public String toString() {
		return this.scenario;
	}
}
