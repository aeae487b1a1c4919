/*
 * Holds one review of a professional: title, comment, integer rating, the reviewer's relationship,
 * username and user id, and the numeric id of the professional reviewed. Unlike references and
 * region links, idIsGuid returns true and canBeModifiedInApp is not overridden.
 * ProfessionalReviewFactory lists reviews per professional, newest first, and finds the row with
 * the newest SyncDate.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.annotations.DbInformation;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonProperty;

@DbInformation("ProfessionalReview")
public class ProfessionalReview extends BaseBusinessObject
{
	private static final long serialVersionUID = 1L;
	@DbInformation("Title")
	@JsonProperty("Title")
	private String mTitle;
	
	@DbInformation("Comment")
	@JsonProperty("Comment")
	private String mComment;
	
	/**
	 * Starts at 0, and setRating accepts any int; no range is enforced here.
	 */
	@DbInformation("Rating")
	@JsonProperty("Rating")
	private int mRating = 0;
	
	/**
	 * Defaults to -1 until set; it is a long, while the reviewer's UserId is a String.
	 */
	@DbInformation("ProfessionalId")
	@JsonProperty("ProfessionalId")
	private long mProfessionalId = -1;
	
	@DbInformation("Relationship")
	@JsonProperty("Relationship")
	private String mRelationship;
	
	@DbInformation("Username")
	@JsonProperty("Username")
	private String mUsername;
	
	@DbInformation("UserId")
	@JsonProperty("UserId")
	private String mUserId;

	@JsonIgnore
	public String getTitle() {
		return mTitle;
	}

	@JsonIgnore
	public void setTitle(String title) {
		mTitle = title;
	}

	@JsonIgnore
	public String getComment() {
		return mComment;
	}

	@JsonIgnore
	public void setComment(String comment) {
		mComment = comment;
	}

	@JsonIgnore
	public int getRating() {
		return mRating;
	}

	@JsonIgnore
	public void setRating(int rating) {
		mRating = rating;
	}

	@JsonIgnore
	public long getProfessionalId() {
		return mProfessionalId;
	}

	@JsonIgnore
	public void setProfessionalId(long professionalId) {
		mProfessionalId = professionalId;
	}

	@JsonIgnore
	public String getRelationship() {
		return mRelationship;
	}

	@JsonIgnore
	public void setRelationship(String relationship) {
		mRelationship = relationship;
	}

	@JsonIgnore
	public String getUsername() {
		return mUsername;
	}

	@JsonIgnore
	public void setUsername(String username) {
		mUsername = username;
	}

	@JsonIgnore
	public String getUserId() {
		return mUserId;
	}

	@JsonIgnore
	public void setUserId(String userId) {
		mUserId = userId;
	}

	@JsonIgnore
	@Override
	public boolean mustUseJsonWrapper()
	{
		return true;
	}

	/**
	 * Returns true, as the quote records do, whereas references and region links return false.
	 */
	@JsonIgnore
	@Override
	public boolean idIsGuid() {
		return true;
	}

	@Override
	public String getNameText()
	{
		return null;
	}

	@Override
	public String getSummaryText()
	{
		return null;
	}

	/**
	 * Name, summary and detail texts all return null for a review.
	 */
	@Override
	public String getDetailText()
	{
		return null;
	}
}
