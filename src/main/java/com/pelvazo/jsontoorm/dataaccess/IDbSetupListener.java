package com.pelvazo.jsontoorm.dataaccess;

/**
 * Receives progress and status text while the database is set up.
 */
public interface IDbSetupListener {

	/**
	 * Publish the current progress of the db setup
	 */
	void publishProgressUpdate(float overallPercentComplete);

	/**
	 * Publish a message that would help inform users what step of the process is currently running or a description of it
	 * @param statusMessage
	 */
	void publishInfoUpdate(String statusMessage);
	
}
