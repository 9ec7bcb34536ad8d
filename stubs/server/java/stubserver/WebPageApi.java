/*
 * Stands for the web servers of the pages that the app opens in its web views: the poster and
 * questionnaire links, the privacy, user-agreement and SDK-list pages. Each page is HTML made
 * from stubs/data/pages.json, where it is found by host and path; any other path answers 404.
 * Also the app's image host (/images/NAME.jpg: posters, banners, logos): each name gets a small
 * PNG of a colour of its own.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

/**
 * Each page here is HTML built only from a stored title and plain-text paragraphs, and each image
 * is a flat 64x64 PNG sent as image/png even when the name ends in .jpg.
 */
public class WebPageApi implements HttpHandler {

    private final Store store;

    public WebPageApi(Store store) {
        this.store = store;
    }

    @Override
    public void handle(HttpExchange exchange) {
        page(store, (Exchange) exchange);
    }

    /** Answers the page of the exchange's host and path. */
    static void page(Store store, Exchange exchange) {
        JsonObject page = store.object("pages").getAsJsonObject(exchange.host() + exchange.getRequestURI().getPath());
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>");
        String title = page == null ? "页面不存在" : page.get("title").getAsString();
        html.append(escape(title)).append("</title></head><body><h1>").append(escape(title)).append("</h1>");
        if (page != null) {
            for (JsonElement p : page.getAsJsonArray("paragraphs")) html.append("<p>").append(escape(p.getAsString())).append("</p>");
        }
        html.append("</body></html>");
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.reply(page == null ? 404 : 200, html.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** The image of a name: 64x64 pixels, one colour taken from the name. */
    static void image(Req req) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = req.param("name", "").hashCode() & 0xffffff;
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) image.setRGB(x, y, rgb);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        req.text(200, "image/png", png.toByteArray());
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
