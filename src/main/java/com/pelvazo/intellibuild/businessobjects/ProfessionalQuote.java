/*
 * Holds one ProfessionalQuote row: the job tender it answers, money amounts, a status text and a
 * stored task count, plus two child records. Tasks and terms can arrive with the JSON through
 * setTasksFromJSON and setTermsCondsFromJSON. Otherwise getTasks and getTermsAndConditions fetch
 * them lazily from their factories using this quote's id. Both child fields are excluded from
 * JSON, and DbReferenceInformation names the foreign table, column and load method for each.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.annotations.DbInformation;
import com.pelvazo.jsontoorm.annotations.DbReferenceInformation;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;

import java.util.Vector;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonProperty;

@DbInformation(value="ProfessionalQuote")
public class ProfessionalQuote extends BaseBusinessObject {

	/**
	 * The status field below is a String, not this enum. getName and toString both return the
	 * display text, for example Accepted for ACCEPTED.
	 */
	public enum Status {
		NEW("New"),
		PROPOSED("Proposed"),
		ACCEPTED("Accepted"),
		DECLINED("Declined"),
		CANCELLED("Cancelled");

		private final String name;       

		private Status(String s) {
			name = s;
		}

		public String getName(){
			return name;
		}

		public String toString(){
			return this.name;
		}
	}


	@DbInformation("JobTenderId")
	@JsonProperty("JobTenderId")
	private String jobTenderId;

	/**
	 * total is a primitive float that defaults to 0. vat, deliveryFee, deposit and
	 * depositPercentage are boxed Float values that stay null until set.
	 */
	@DbInformation("Total")
	@JsonProperty("Total")
	private float total = 0f;

	@DbInformation("Vat")
	@JsonProperty("Vat")
	private Float vat;

	@DbInformation("DeliveryFee")
	@JsonProperty("DeliveryFee")
	private Float deliveryFee;

	@DbInformation("Status")
	@JsonProperty("Status")
	private String status;

	@DbInformation("Deposit")
	@JsonProperty("Deposit")
	private Float deposit;

	@DbInformation("DepositPercentage")
	@JsonProperty("DepositPercentage")
	private Float depositPercentage;

	/**
	 * The count is persisted beside the tasks, so it is known without loading them. getTasks and
	 * setTasksFromJSON refresh it from the list size, while setTasksCount sets it directly.
	 */
	@DbInformation("TasksCount")
	@JsonProperty("TasksCount")
	private int tasksCount = 0;

	/**
	 * Replaces any current tasks with a new list holding the JSON tasks, then syncs tasksCount.
	 * For example, three incoming tasks give tasksCount 3.
	 */
	@JsonProperty("tasks")
	public void setTasksFromJSON(Vector<ProfessionalQuoteTask> tasks) {
		this.tasks = new ProfessionalQuoteTaskList();
		this.tasks.addAll(tasks);
		this.tasksCount = this.tasks.size();
	}

	/**
	 * Loads tasks from ProfessionalQuoteTaskFactory by this quote's id only on first use; later
	 * calls return the cached list. A list set from JSON is never reloaded.
	 */
	@JsonIgnore
	public ProfessionalQuoteTaskList getTasks() {
		if(this.tasks == null) {
			this.tasks = new ProfessionalQuoteTaskFactory()
					.getTasks(this.getId());
			this.tasksCount = this.tasks.size();
		}
		return this.tasks;
	}

	/**
	 * Links ProfessionalQuote._id to ProfessionalQuoteTask.ProfessionalQuoteId with no mapping
	 * table, and names getTasks as the method that fills this field.
	 */
	@DbReferenceInformation(thisTableName="ProfessionalQuote",
			thisColumnName="_id",
			foreignTableName="ProfessionalQuoteTask",
			foreignColumnName="ProfessionalQuoteId",
			mappingTableName="",
			fieldLoadMethodName="getTasks")
	@JsonIgnore
	private ProfessionalQuoteTaskList tasks;

	/**
	 * Stores the terms object from JSON as it is, so getTermsAndConditions skips its database
	 * lookup.
	 */
	@JsonProperty("termsConds")
	public void setTermsCondsFromJSON(ProfessionalQuoteTermsConds termsAndConditions)
	{
		this.termsAndConditions = termsAndConditions;
	}

	/**
	 * Fetches the terms by this quote's id only while the field is null. If the factory returns
	 * null, the next call queries again.
	 */
	@JsonIgnore
	public ProfessionalQuoteTermsConds getTermsAndConditions() {
		if(this.termsAndConditions == null) {
			this.termsAndConditions = new ProfessionalQuoteTermsCondsFactory()
					.getQuoteTermsAndConditions(this.getId());
		}
		return this.termsAndConditions;
	}

	/**
	 * Uses the same kind of link as tasks, pointing to
	 * ProfessionalQuoteTermsConds.ProfessionalQuoteId, and is filled through
	 * getTermsAndConditions.
	 */
	@DbReferenceInformation(thisTableName="ProfessionalQuote",
			thisColumnName="_id",
			foreignTableName="ProfessionalQuoteTermsConds",
			foreignColumnName="ProfessionalQuoteId",
			mappingTableName="",
			fieldLoadMethodName="getTermsAndConditions")
	@JsonIgnore
	private ProfessionalQuoteTermsConds termsAndConditions;


	public ProfessionalQuote()
	{
	}

	@JsonIgnore
	public Float getVat() {
		return vat;
	}
	@JsonIgnore
	public void setVat(Float vat) {
		this.vat = vat;
	}

	@JsonIgnore
	public Float getDeliveryFee() {
		return deliveryFee;
	}
	@JsonIgnore
	public void setDeliveryFee(Float deliveryFee) {
		this.deliveryFee = deliveryFee;
	}

	@JsonIgnore
	public String getJobTenderId() {
		return jobTenderId;
	}
	@JsonIgnore
	public void setJobTenderId(String jobTenderId) {
		this.jobTenderId = jobTenderId;
	}

	@JsonIgnore
	public float getTotal() {
		return total;
	}
	@JsonIgnore
	public void setTotal(float total) {
		this.total = total;
	}

	@JsonIgnore
	public Float getDeposit() {
		return deposit;
	}
	@JsonIgnore
	public void setDeposit(Float deposit) {
		this.deposit = deposit;
	}

	@JsonIgnore
	public Float getDepositPercentage() {
		return depositPercentage;
	}
	@JsonIgnore
	public void setDepositPercentage(Float depositPercentage) {
		this.depositPercentage = depositPercentage;
	}

	/**
	 * Returns the stored count without loading tasks. It can differ from getTasks().size() after
	 * setTasksCount until getTasks or setTasksFromJSON runs.
	 */
	@JsonIgnore
	public int getTasksCount() {
		return tasksCount;
	}
	@JsonIgnore
	public void setTasksCount(int tasksCount) {
		this.tasksCount = tasksCount;
	}

	@JsonIgnore
	public String getStatus() {
		return status;
	}
	@JsonIgnore
	public void setStatus(String status) {
		this.status = status;
	}



	/**
	 * Returns true. The DbInformation annotation on this class, unlike the other types here,
	 * leaves idIsAutoIncrement unset.
	 */
	@Override
	@JsonIgnore
	public boolean idIsGuid() {
		return true;
	}



	@Override
	public String getNameText() {
		return null;
	}

	@Override
	public String getSummaryText() {
		return null;
	}

	@Override
	@JsonIgnore
	public String getDetailText() {
		return "";
	}


	@Override
	@JsonIgnore
	public boolean mustUseJsonWrapper() {
		return true;
	}



}
