/*
 * Turns incoming GCM push messages into local notifications for the person using the app on this
 * device. onMessageReceived reads a notificationType key from the message bundle. For each of six
 * known types it checks that the message's user email or id matches the acting-as or logged-in
 * user, then calls a matching send method; unknown types and mismatches are only logged. The send
 * methods build an Intent to the screen that shows the item, wrap it in a PendingIntent and pass
 * it to the NotifyManager singleton. Notification ids come from NotifyIdDao: four types take a
 * fresh id from the "gcm" sequence, while request-for-quote notifications reuse one stored id per
 * RFQ so later quotes for the same RFQ are shown under the same id.
 */
package com.pelvazo.intellibuild.notifications;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.activities.JobDetailsActivity;
import com.pelvazo.intellibuild.activities.OrderActivity;
import com.pelvazo.intellibuild.activities.ProfessionalJobTendersActivity;
import com.pelvazo.intellibuild.activities.RFQMaterialListActivity;
import com.pelvazo.intellibuild.activities.ViewMessageActivity;
import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.businessobjects.QuoteFactory;
import com.pelvazo.intellibuild.businessobjects.RequestForQuote;
import com.pelvazo.intellibuild.businessobjects.RequestForQuoteFactory;
import com.pelvazo.intellibuild.businessobjects.User;
import com.pelvazo.intellibuild.businessobjects.UserFactory;
import com.pelvazo.intellibuild.dataaccess.dao.NotifyIdDao;
import com.pelvazo.intellibuild.utils.IntellibuildUtils;
import com.pelvazo.intellibuild.utils.Logger;
import com.pelvazo.intellibuild.utils.NotifyManager;
import com.pelvazo.jsontoorm.exceptions.DatabaseException;
import com.pelvazo.jsontoorm.exceptions.SFAException;
import com.google.android.gms.gcm.GcmListenerService;

public class NotificationsGcmListenerService extends GcmListenerService {

	private static Logger logger = new Logger(NotificationsGcmListenerService.class);

	@Override
	public void onMessageReceived(String from, Bundle data) {
		
		// from is the sender or a topic path; messages from topics, such as the "global" one
		// RegistrationIntentService subscribes to, skip all handling below.
		logger.debug("Received message from: " + from);
		
		// Topic messages are ignored
		if (!from.startsWith("/topics/")) {
			
			// A missing notificationType gives null, which none of the string comparisons below
			// match, so such a message is dropped after this log line.
			String notificationType = data.getString("notificationType", null);
			logger.debug("Got notificationType: " + notificationType);
			
			// Job: notifies only when the acting-as user is a professional whose email equals
			// userEmail; professionalId is only logged.
			if ("Job".equals(notificationType)) {
				
				String userEmailAddress = data.getString("userEmail");
				String jobTenderCode    = data.getString("jobTenderCode");
				String professionalId   = data.getString("professionalId");
				String resubmitted		= data.getString("resubmitted");
				
				// The acting-as user is checked here, not the logged-in user; when getActingAsUser
				// returns null the message is dropped without a log line.
				User currentUser = intellibuildApp.app().getActingAsUser();
				if (currentUser != null) {
					
					if (User.UserType.professional.equals(currentUser.getUserType()) && currentUser.getEmailAddress().equals(userEmailAddress)) {
						logger.debug("Got Job notification for current professional user: " + userEmailAddress + " tenderCode: " + jobTenderCode + " professionalId: " + professionalId + " resubmitted: " + resubmitted);
						sendJobNotification(jobTenderCode, resubmitted);	// Only send the notification automatically to professionals for Jobs
					} else {
						logger.warn("Got Job notification for userEmail: " + userEmailAddress + " but current user is: " + currentUser.getEmailAddress());
					}
					
				}
				
			} else if ("ProfessionalQuote".equals(notificationType)) {
				
				String userEmailAddress = data.getString("userEmail");
				String jobId			= data.getString("jobId");
				String jobTenderCode    = data.getString("jobTenderCode");
				
				User currentUser = intellibuildApp.app().getActingAsUser();
				if (currentUser != null) {
					
					if (currentUser.getEmailAddress().equals(userEmailAddress)) {
						logger.debug("Got ProfessionalQuote notification for user: " + userEmailAddress + " jobTenderCode: " + jobTenderCode);
						sendProfessionalQuoteNotification(jobId, jobTenderCode);
					} else {
						logger.warn("Got ProfessionalQuote notification for userEmail: " + userEmailAddress + " but current user is: " + currentUser.getEmailAddress());
					}
					
				}
				
			} else if ("JobAccepted".equals(notificationType)) {
				
				String userEmailAddress = data.getString("userEmail");
				String jobTenderCode    = data.getString("jobTenderCode");
				String professionalId   = data.getString("professionalId");
				
				User currentUser = intellibuildApp.app().getActingAsUser();
				if (currentUser != null) {
					
					if (User.UserType.professional.equals(currentUser.getUserType()) && currentUser.getEmailAddress().equals(userEmailAddress)) {
						logger.debug("Got Job Accepted notification for current professional user: " + userEmailAddress + " tenderCode: " + jobTenderCode + " professionalId: " + professionalId);
						sendJobAcceptedNotification(jobTenderCode);	// Only send the notification automatically to professionals for Jobs
					} else {
						logger.warn("Got Job Accepted notification for userEmail: " + userEmailAddress + " but current user is: " + currentUser.getEmailAddress());
					}
					
				}
				
			} else if ("ProposedQuote".equals(notificationType)) {
				
				// ProposedQuote is matched on user id rather than email; note the capitalised keys
				// "QuoteId" and "RFQId".
				String userId     = data.getString("userId");
				String quoteId    = data.getString("QuoteId");
				String requestForQuoteId   = data.getString("RFQId");
				
				User currentUser = intellibuildApp.app().getActingAsUser();
				if (currentUser != null) {
					
					if (currentUser.getId().equals(userId)) {
						logger.debug("Got Proposed Quote notification for current user: " + userId + " quoteId: " + quoteId + " rfqId: " + requestForQuoteId);
						sendProposedQuoteNotification(quoteId, requestForQuoteId);
					} else {
						logger.warn("Got Proposed Quote notification for userId: " + userId + " but current user is: " + currentUser.getId());
					}
					
				}
				
			} else if ("Order".equals(notificationType)) {
				
				// Order messages go to the sales rep: the logged-in user must be saleRepUserId,
				// and userId names the customer the order was placed for.
				String userId     		= data.getString("userId");
				String saleRepUserId    = data.getString("saleRepUserId");
				String orderNumber		= data.getString("orderNumber");
				String projectId		= data.getString("projectId");
				
				User loggedInUser = intellibuildApp.app().getLoggedInUser();
				if (loggedInUser != null) {
					
					if (loggedInUser.getId().equals(saleRepUserId)) {
						
						User actingAs = intellibuildApp.app().getActingAsUser();
						// If the rep is currently acting as that customer, the acting-as User is
						// used directly; otherwise the customer is looked up in local storage.
						if (actingAs.getId().equals(userId)) {
							sendOrderNotification(actingAs, orderNumber, projectId);
						} else {
							getUserForOrderNotification(userId,orderNumber, projectId);
						}
						
					} else {
						logger.warn("Got Order notification for saleRepUserId: " + saleRepUserId + " but current user is: " + loggedInUser.getId());
					}
					
				}
			} else if ("General".equals(notificationType)) {
				
				// General: matched on the logged-in user's id; msg becomes both the notification
				// text and the message shown when opened.
				String userId = data.getString("userId");
				String message = data.getString("msg");
				
				User currentUser = intellibuildApp.app().getLoggedInUser();
				if (currentUser != null) {
					
					if (currentUser.getId().equals(userId)) {
						sendGeneralNotification(message);
					} else {
						logger.warn("Got General Notification for userId: " + userId + " but current user is: " + currentUser.getId());
					}
					
				}
			}
		
		}

	}

	/**
	 * Opens ProfessionalJobTendersActivity on the tender.
	 */
	private void sendJobNotification(String jobTenderCode, String resubmitted) {
		Intent intent = new Intent(getApplicationContext(), ProfessionalJobTendersActivity.class);
		intent.putExtra("JobTenderCode", jobTenderCode);

		String message;
		// Wording choice: when isNullAndBlank holds or the value is "false" in any letter case,
		// the plain received text is used; any other value, e.g. "true", gives the resubmitted
		// text.
		if (IntellibuildUtils.isNullAndBlank(resubmitted) || "false".equalsIgnoreCase(resubmitted)) {
			message = getString(R.string.job_notification_received, jobTenderCode);
		} else {
			message = getString(R.string.job_notification_resubmitted_received, jobTenderCode);
		}

		// If the database cannot be opened, getNotifyIdDao returns null and no notification is
		// shown.
		NotifyIdDao notifyIdDao = getNotifyIdDao();
		if (notifyIdDao != null) {
			int thisNotifyId = notifyIdDao.getNextNotifyId("gcm");
			// The next "gcm" id serves as both notification id and request code, so each message
			// gets its own PendingIntent instead of sharing one that differs only in extras;
			// FLAG_ONE_SHOT lets it be sent once.
			PendingIntent pendingIntent = PendingIntent.getActivity(this, thisNotifyId, intent, PendingIntent.FLAG_ONE_SHOT);
			NotifyManager.getInstance().displayNotification(getString(R.string.pocketqs_notification), message, pendingIntent, thisNotifyId);
		}
	}
	
	private void sendJobAcceptedNotification(String jobTenderCode) {
		String message = getString(R.string.job_accepted_notification_received, jobTenderCode);
		
		NotifyIdDao notifyIdDao = getNotifyIdDao();
		if (notifyIdDao != null) {
			int thisNotifyId = notifyIdDao.getNextNotifyId("gcm");
			// No Intent is built for accepted jobs; a null PendingIntent is passed.
			NotifyManager.getInstance().displayNotification(getString(R.string.pocketqs_notification), message, null, thisNotifyId);
		}
	}
	
	private void sendProfessionalQuoteNotification(String jobId, String jobTenderCode) {
		Intent intent = new Intent(getApplicationContext(), JobDetailsActivity.class);
		intent.putExtra("JobId", jobId);

		// The text names the tender by code, while the Intent carries the job id.
		String message = getString(R.string.quote_for_job_notification_received, jobTenderCode);
		
		NotifyIdDao notifyIdDao = getNotifyIdDao();
		if (notifyIdDao != null) {
			int thisNotifyId = notifyIdDao.getNextNotifyId("gcm");
			PendingIntent pendingIntent = PendingIntent.getActivity(this, thisNotifyId, intent, PendingIntent.FLAG_ONE_SHOT);
			NotifyManager.getInstance().displayNotification(getString(R.string.pocketqs_notification), message, pendingIntent, thisNotifyId);
		}
	}

	private void sendProposedQuoteNotification(String quoteId, String requestForQuoteId) {
		
		// Only RFQs already stored on this device lead to a notification.
		RequestForQuote requestForQuote = new RequestForQuoteFactory().getRequestForQuote(requestForQuoteId);
		if (requestForQuote != null) {

			boolean isNew = true;
			// A quote already stored under quoteId means this message updates it, so isNew becomes
			// false and the "updated" text is chosen.
			if (new QuoteFactory().getQuote(quoteId) != null) {
				isNew = false;
			}
			
			displayQuoteNotification(isNew, requestForQuote);
			
		} else {
			logger.info("Received proposed quote for a RFQ not on the current device: " + requestForQuoteId);
		}
	}
	
	private void displayQuoteNotification(boolean isNew, RequestForQuote requestForQuote) {
		
		NotifyIdDao notifyIdDao = getNotifyIdDao();
		if (notifyIdDao != null) {
			
			// A result of 0 is treated below as "no id stored yet for this RFQ".
			int notifyId = notifyIdDao.getNotifyId("rfq", requestForQuote.getId());
			
			Intent intent = new Intent(getApplicationContext(), RFQMaterialListActivity.class);
			intent.putExtra("ad_hoc_rfq_id", requestForQuote.getId());
			// This extra is false whatever isNew is; isNew only selects the message text.
			intent.putExtra("ad_hoc_rfq_is_new", false);
			intent.putExtra("currentTabTitle", "Quotes");

			// Request code is the hash of the RFQ id's string form, so all notifications for one
			// RFQ share a PendingIntent, and FLAG_UPDATE_CURRENT replaces its extras with these.
			PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), String.valueOf(requestForQuote.getId()).hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT);

			// Holds the RFQ code when it is non-blank, else the RFQ name; this is the text
			// inserted into the message.
			String emailAddress = null;
			if (IntellibuildUtils.isNotNullOrBlank(requestForQuote.getCode())) {
				emailAddress = requestForQuote.getCode();
			} else {
				emailAddress = requestForQuote.getName();
			}
			
			String message;
			if (isNew) {
				message = String.format(getString(R.string.rfq_new), emailAddress);
			} else {
				message = String.format(getString(R.string.rfq_updated), emailAddress);
			}

			// First notification for this RFQ: NotifyManager picks the id, which is saved under
			// "rfq" and the RFQ id so later quotes pass it back and reuse it.
			if (notifyId == 0) {
				notifyId = NotifyManager.getInstance().displayNotification(getString(R.string.request_for_quotation), message, pendingIntent);
				notifyIdDao.saveNotifyId("rfq", requestForQuote.getId(), notifyId);
			} else {
				NotifyManager.getInstance().displayNotification(getString(R.string.request_for_quotation), message, pendingIntent, notifyId);
			}
			
		}
		
	}

	private void getUserForOrderNotification(String userId, String orderNumber, String projectId) {
		try {
			
			UserFactory userFactory = new UserFactory();
			// Reads the customer from local storage; the second argument is passed as false.
			User user = (User) userFactory.CreatePopulatedInstance(userId, false);
			
			if (user != null) {
				// The text names the customer's email and the order number; no PendingIntent is
				// given and projectId is not used.
				NotifyManager.getInstance().displayNotification(getString(R.string.order), getString(R.string.order_placed_sales_rep, user.getEmailAddress(), orderNumber));
			} else {
				logger.info("No user on device for received order notification: " + userId);
			}
						
		} catch (SFAException e) {
			// A lookup failure goes to the app's exception handler and no notification is shown.
			intellibuildApp.handleException(e);
		} catch (DatabaseException e) {
			intellibuildApp.handleException(e);
		}
	}

	private void sendOrderNotification(User user, String orderNumber, String projectId) {
		
		Context context = getApplicationContext();
		
		// With a project id the notification opens OrderActivity on that order; without one it
		// shows only a text naming the customer's email and order number.
		if (IntellibuildUtils.isNotNullOrBlank(projectId)) {
			
			Intent intent = new Intent(context, OrderActivity.class);
			intent.putExtra("projectId", projectId);
			intent.putExtra("orderNumber", orderNumber);

			// String.valueOf turns a null orderNumber into "null", so hashCode cannot throw; one
			// PendingIntent per order number, updated in place by FLAG_UPDATE_CURRENT.
			PendingIntent pendingIntent = PendingIntent.getActivity(context, String.valueOf(orderNumber).hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT);

			NotifyManager.getInstance().displayNotification(getString(R.string.order), String.format(getString(R.string.order_placed), orderNumber), pendingIntent);
		} else {
			NotifyManager.getInstance().displayNotification(getString(R.string.order), getString(R.string.order_placed_sales_rep, user.getEmailAddress(), orderNumber));
		}
	}
	
	private void sendGeneralNotification(String message) {
		
		logger.debug("General notification: " + message);
		
		// The raw message text is passed to ViewMessageActivity as the "Message" extra.
		Intent intent = new Intent(getApplicationContext(), ViewMessageActivity.class);
		intent.putExtra("Message", message);

		NotifyIdDao notifyIdDao = getNotifyIdDao();
		if (notifyIdDao != null) {
			int thisNotifyId = notifyIdDao.getNextNotifyId("gcm");
			// As in sendJobNotification, the fresh "gcm" id keeps each general message's
			// PendingIntent separate.
			PendingIntent pendingIntent = PendingIntent.getActivity(this, thisNotifyId, intent, PendingIntent.FLAG_ONE_SHOT);
			NotifyManager.getInstance().displayNotification(getString(R.string.pocketqs_notification), message, pendingIntent, thisNotifyId);
		}
	}
	
	/**
	 * Wraps the app's read-only database in a NotifyIdDao; any exception goes to the app handler
	 * and null is returned, which every caller treats as "show nothing".
	 */
	private NotifyIdDao getNotifyIdDao() {
		NotifyIdDao notifyIdDao = null;
		try {
			
			SQLiteDatabase db = intellibuildApp.getReadOnlyDatabase();
			notifyIdDao = new NotifyIdDao(db);
			
		} catch ( Exception e) {
			intellibuildApp.handleException(e);
		}

		return notifyIdDao;
	}
}
