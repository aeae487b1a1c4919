// Stand-in for the card payment gateway that PurchaseDialogFragment posts to: it always answers unpaid.
package server;

import java.io.IOException;

import org.codehaus.jackson.node.ObjectNode;

import com.sun.net.httpserver.HttpExchange;

public class PaymentGateway {

	static void pay(HttpExchange exchange) throws IOException {
		ObjectNode reply = ObjectStore.MAPPER.createObjectNode();
		reply.put("responseCode", "05");
		reply.put("displayMessage", "Declined");
		reply.put("resultMessage", "Payment stand-in: not paid");
		LocalWebServer.replyJson(exchange, 200, reply);
	}
}
