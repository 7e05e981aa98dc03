/*
 * Stands in for the TextIn image API (https://api.textin.com/ai/service/v1/...), which can't be had
 * here. Plain Java on com.sun.net.httpserver, bound to 127.0.0.1 on a free (or given) port.
 * It checks the x-ti-app-id / x-ti-secret-code headers and answers from the posted image with plain
 * stand-in filters: watermark_remove whitens light grey marks, demoire blurs, handwritten_erase
 * whitens coloured ink, manipulation_detection marks blocks whose noise level departs from the rest.
 * Run: java -cp target/classes com.sy.lib_image_processing.stub.ImageApiServer APP_ID SECRET [PORT]
 * and start the app with -DimageApi.baseUrl=<printed url> -Dsecretkey.Textln_scan=APP_ID,SECRET
 */
package com.sy.lib_image_processing.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.awt.image.ConvolveOp;
import java.awt.image.Kernel;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Locale;

import javax.imageio.ImageIO;

public final class ImageApiServer {
    private static final int BLOCK = 16;
    private final HttpServer server;

    public ImageApiServer(String appId, String secretCode, int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/ai/service/v1/", exchange -> {
            String body;
            try {
                body = answer(exchange, appId, secretCode);
            } catch (Exception e) {
                body = "{\"code\":500,\"message\":\"" + e + "\"}";
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private static String answer(HttpExchange exchange, String appId, String secretCode) throws IOException {
        if (!appId.equals(exchange.getRequestHeaders().getFirst("x-ti-app-id"))
                || !secretCode.equals(exchange.getRequestHeaders().getFirst("x-ti-secret-code"))) {
            return "{\"code\":40101,\"message\":\"x-ti-app-id or x-ti-secret-code is invalid\"}";
        }
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(exchange.getRequestBody().readAllBytes()));
        if (image == null) {
            return "{\"code\":40301,\"message\":\"image type not supported\"}";
        }
        String path = exchange.getRequestURI().getPath();
        if (path.endsWith("/manipulation_detection")) {
            return tamperAnswer(image);
        }
        BufferedImage out;
        if (path.endsWith("/demoire")) {
            float[] box = new float[25];
            Arrays.fill(box, 1f / 25);
            out = new ConvolveOp(new Kernel(5, 5, box), ConvolveOp.EDGE_NO_OP, null).filter(rgb(image), null);
        } else if (path.endsWith("/watermark_remove")) {
            // light, nearly grey pixels (a typical semi-transparent mark) become white
            out = map(image, (r, g, b) -> Math.max(r, Math.max(g, b)) - Math.min(r, Math.min(g, b)) < 30
                    && (r + g + b) / 3 > 150);
        } else if (path.endsWith("/handwritten_erase")) {
            // coloured (saturated) pixels, i.e. pen ink on grey print, become white
            out = map(image, (r, g, b) -> Math.max(r, Math.max(g, b)) - Math.min(r, Math.min(g, b)) > 60);
        } else {
            return "{\"code\":40400,\"message\":\"unknown service\"}";
        }
        return result("{\"image\":\"" + png(out) + "\"}");
    }

    private interface PixelTest {
        boolean whiten(int r, int g, int b);
    }

    private static BufferedImage map(BufferedImage image, PixelTest test) {
        BufferedImage out = rgb(image);
        for (int y = 0; y < out.getHeight(); y++) {
            for (int x = 0; x < out.getWidth(); x++) {
                int p = out.getRGB(x, y);
                if (test.whiten((p >> 16) & 255, (p >> 8) & 255, p & 255)) out.setRGB(x, y, 0xFFFFFFFF);
            }
        }
        return out;
    }

    /**
     * Noise level per 16x16 block (mean difference of each pixel from its right and lower
     * neighbours). A block whose level is under a quarter or over four times the median of a noisy
     * image (median above 2) counts as pasted in; those blocks are painted red in the answer image.
     */
    private static String tamperAnswer(BufferedImage image) throws IOException {
        BufferedImage out = rgb(image);
        int bw = out.getWidth() / BLOCK, bh = out.getHeight() / BLOCK;
        double[] noise = new double[bw * bh];
        for (int by = 0; by < bh; by++) {
            for (int bx = 0; bx < bw; bx++) {
                double sum = 0;
                for (int y = by * BLOCK; y < by * BLOCK + BLOCK - 1; y++) {
                    for (int x = bx * BLOCK; x < bx * BLOCK + BLOCK - 1; x++) {
                        int l = lum(out.getRGB(x, y));
                        sum += Math.abs(l - lum(out.getRGB(x + 1, y))) + Math.abs(l - lum(out.getRGB(x, y + 1)));
                    }
                }
                noise[by * bw + bx] = sum / ((BLOCK - 1) * (BLOCK - 1) * 2);
            }
        }
        double[] sorted = noise.clone();
        Arrays.sort(sorted);
        double median = sorted.length == 0 ? 0 : sorted[sorted.length / 2];
        List<String> positions = new ArrayList<>();
        List<String> scores = new ArrayList<>();
        for (int i = 0; median > 2 && i < noise.length; i++) {
            if (noise[i] < median / 4 || noise[i] > median * 4) {
                int x = (i % bw) * BLOCK, y = (i / bw) * BLOCK;
                for (int py = y; py < y + BLOCK; py++) {
                    for (int px = x; px < x + BLOCK; px++) out.setRGB(px, py, 0xFFFF0000);
                }
                positions.add("[" + x + "," + y + "," + (x + BLOCK) + "," + (y + BLOCK) + "]");
                scores.add(String.format(Locale.US, "[%.3f]", 1 - Math.min(noise[i], median) / Math.max(noise[i], median)));
            }
        }
        return result("{\"image_width\":" + out.getWidth() + ",\"image_height\":" + out.getHeight()
                + ",\"image_property\":{\"ps\":{\"image\":\"" + png(out) + "\",\"is_tampered\":" + !positions.isEmpty()
                + ",\"tampered_positions\":" + positions + ",\"tampered_scores\":" + scores + ",\"exif_info\":{}}}}");
    }

    private static int lum(int p) {
        return (((p >> 16) & 255) * 299 + ((p >> 8) & 255) * 587 + (p & 255) * 114) / 1000;
    }

    private static BufferedImage rgb(BufferedImage image) {
        BufferedImage out = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_RGB);
        out.getGraphics().drawImage(image, 0, 0, null);
        return out;
    }

    private static String png(BufferedImage image) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(image, "png", bytes);
        return Base64.getEncoder().encodeToString(bytes.toByteArray());
    }

    private static String result(String result) {
        return "{\"code\":200,\"message\":\"success\",\"duration\":\"0\",\"version\":\"stub\",\"result\":" + result + "}";
    }

    public static void main(String[] args) throws IOException {
        ImageApiServer server = new ImageApiServer(args[0], args[1], args.length > 2 ? Integer.parseInt(args[2]) : 0);
        System.out.println("image API stand-in at " + server.baseUrl());
    }
}
