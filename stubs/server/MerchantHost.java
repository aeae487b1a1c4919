// Stand-in for the merchant host (setting merchantHostUrl): media/mime.php images and the quote PDF, from what the server holds.
package server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.codehaus.jackson.node.ObjectNode;

import com.sun.net.httpserver.HttpExchange;

public class MerchantHost {

	/** The class of the picture rows for each media type the app asks for. */
	private static final String[][] MEDIA = {
		{"companylogos", "ProfessionalCompanyLogo"}, {"profilepictures", "ProfessionalProfilePicture"},
		{"projectpictures", "ProfessionalProjectPicture"}, {"professionaltaskpictures", "ProfessionalTaskPicture"},
		{"materialimage", "MaterialImage"}, {"merchantmaterialimage", "MerchantMaterialImage"},
	};

	static void serve(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		Map<String, String> query = LocalWebServer.query(exchange.getRequestURI().getQuery());
		if (path.endsWith("/media/mime.php")) {
			String name = query.get("_id");
			for (String[] media : MEDIA) {
				ObjectNode row = media[0].equals(query.get("type")) ? LocalWebServer.store.get(media[1], name) : null;
				if (row != null && ObjectStore.text(row, "filename") != null) {
					name = ObjectStore.text(row, "filename");
				}
			}
			byte[] image = name == null ? null : LocalWebServer.photos.get(name);
			LocalWebServer.reply(exchange, image != null ? 200 : 404, "image/png", image != null ? image : new byte[0]);
		} else if (path.endsWith("/profilequotemails/") && LocalWebServer.store.get("Quote", query.get("quoteid")) != null) {
			LocalWebServer.reply(exchange, 200, "application/pdf", pdf(quoteLines(query.get("quoteid"))));
		} else {
			LocalWebServer.reply(exchange, 404, "text/plain", new byte[0]);
		}
	}

	/** The quote's merchant, request, priced materials and totals, one text line each. */
	private static List<String> quoteLines(String quoteId) {
		ObjectStore store = LocalWebServer.store;
		ObjectNode quote = store.get("Quote", quoteId);
		ObjectNode rfq = store.get("RequestForQuote", ObjectStore.text(quote, "RFQId"));
		ObjectNode merchant = store.get("Merchant", ObjectStore.text(quote, "MerchantId"));
		List<String> lines = new ArrayList<String>();
		lines.add("Quote " + quoteId + " (" + ObjectStore.text(quote, "Status") + ")");
		lines.add("Merchant: " + ObjectStore.text(merchant, "Name"));
		lines.add("Request for quote: " + ObjectStore.text(rfq, "Name") + " " + ObjectStore.text(rfq, "Code"));
		lines.add("");
		for (ObjectNode price : store.where("QuoteMaterialPrice", "quote_id", ObjectStore.set(quoteId))) {
			ObjectNode rfqMaterial = store.get("RequestForQuoteMaterial", ObjectStore.text(price, "rfq_material_id"));
			ObjectNode material = store.get("Material", ObjectStore.text(rfqMaterial, "MaterialId"));
			lines.add(String.format(Locale.ENGLISH, "%s  %s x %s = %s", ObjectStore.text(material, "Description"),
					ObjectStore.text(rfqMaterial, "Quantity"), ObjectStore.text(price, "price_per_unit"), ObjectStore.text(price, "total_price")));
		}
		lines.add("");
		lines.add("Delivery fee: " + ObjectStore.text(quote, "DeliveryFee"));
		lines.add("VAT: " + ObjectStore.text(quote, "VAT"));
		lines.add("Total: " + ObjectStore.text(quote, "TotalValue"));
		return lines;
	}

	/** A one-page PDF of text lines in Helvetica. */
	static byte[] pdf(List<String> lines) throws IOException {
		StringBuilder text = new StringBuilder("BT /F1 11 Tf 14 TL 50 800 Td\n");
		for (String line : lines) {
			text.append('(').append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*\n");
		}
		text.append("ET");
		String[] objects = {
			"<</Type/Catalog/Pages 2 0 R>>",
			"<</Type/Pages/Kids[3 0 R]/Count 1>>",
			"<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]/Resources<</Font<</F1 4 0 R>>>>/Contents 5 0 R>>",
			"<</Type/Font/Subtype/Type1/BaseFont/Helvetica>>",
			"<</Length " + text.length() + ">>\nstream\n" + text + "\nendstream",
		};
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
		out.write("%PDF-1.4\n".getBytes("ISO-8859-1"));
		for (int i = 0; i < objects.length; i++) {
			xref.append(String.format(Locale.ENGLISH, "%010d 00000 n \n", out.size()));
			out.write(((i + 1) + " 0 obj\n" + objects[i] + "\nendobj\n").getBytes("ISO-8859-1"));
		}
		int xrefAt = out.size();
		out.write((xref + "trailer\n<</Size " + (objects.length + 1) + "/Root 1 0 R>>\nstartxref\n" + xrefAt + "\n%%EOF\n").getBytes("ISO-8859-1"));
		return out.toByteArray();
	}
}
