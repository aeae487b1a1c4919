// Stand-in for the card payment gateway that PurchaseDialogFragment posts to: it answers unpaid unless a test sets it to paid.
package server;

import java.io.IOException;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.node.ObjectNode;

import com.sun.net.httpserver.HttpExchange;

public class PaymentGateway {

	private static volatile boolean paid = false;

	/** Only test code sets this; a licence (activation) purchase is refused either way. */
	public static void setPaid(boolean paid) {
		PaymentGateway.paid = paid;
	}

	static void pay(HttpExchange exchange) throws IOException {
		JsonNode request = ObjectStore.MAPPER.readTree(exchange.getRequestBody());
		ObjectNode reply = ObjectStore.MAPPER.createObjectNode();
		if (paid && !"true".equals(ObjectStore.text(request, "activationPurchase"))) {
			reply.put("responseCode", "00");
			reply.put("displayMessage", "Approved");
			reply.put("resultMessage", "Payment of order " + ObjectStore.text(request, "orderNumber") + " approved");
		} else {
			reply.put("responseCode", "05");
			reply.put("displayMessage", "Declined");
			reply.put("resultMessage", "Payment stand-in: not paid");
		}
		LocalWebServer.replyJson(exchange, 200, reply);
	}
}
