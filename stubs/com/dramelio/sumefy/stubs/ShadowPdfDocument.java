/*
 * STAND-IN, for tests under Robolectric only: not Android's PDF backend.
 * Robolectric has no implementation of android.graphics.pdf.PdfDocument (startPage throws
 * "document is closed!"). This shadow, registered in src/test/resources/robolectric.properties,
 * gives each page a Canvas that draws on a white bitmap of the page's size (real pixels under
 * Robolectric's native graphics), and writeTo writes a minimal valid PDF with one page per finished
 * page: the bitmap as an RGB image plus the texts drawn with drawText as an invisible text layer,
 * so PDF readers can find them.
 */
package com.dramelio.sumefy.stubs;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.zip.DeflaterOutputStream;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(PdfDocument.class)
public class ShadowPdfDocument {

    /** A page's canvas: draws on the page bitmap and keeps each drawn text with its position. */
    private static final class PageCanvas extends Canvas {
        final Bitmap bitmap;
        final StringBuilder texts = new StringBuilder();

        PageCanvas(Bitmap bitmap) {
            super(bitmap);
            this.bitmap = bitmap;
        }

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            super.drawText(text, x, y, paint);
            float width = paint.measureText(text);
            if (paint.getTextAlign() == Paint.Align.CENTER) x -= width / 2;
            if (paint.getTextAlign() == Paint.Align.RIGHT) x -= width;
            texts.append(String.format(Locale.ROOT, "BT 3 Tr /F1 %.2f Tf 1 0 0 1 %.2f %.2f Tm (%s) Tj ET\n",
                    paint.getTextSize(), x, bitmap.getHeight() - y, escape(text)));
        }

        private static String escape(String text) {
            StringBuilder out = new StringBuilder();
            for (char c : text.toCharArray()) {
                if (c == '(' || c == ')' || c == '\\') out.append('\\').append(c);
                else if (c < 128) out.append(c);
                else out.append(String.format(Locale.ROOT, "\\%03o", c < 256 ? (int) c : '?'));
            }
            return out.toString();
        }
    }

    private final List<PdfDocument.PageInfo> pageInfos = new ArrayList<>();
    private final List<PageCanvas> finished = new ArrayList<>();

    /**
     * Android's PdfDocument throws IllegalStateException when a page is already started or the
     * document is closed, but this shadow has neither check and makes a new page on every call.
     */
    @Implementation
    protected PdfDocument.Page startPage(PdfDocument.PageInfo pageInfo) {
        Bitmap bitmap = Bitmap.createBitmap(pageInfo.getPageWidth(), pageInfo.getPageHeight(), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        try {
            Constructor<PdfDocument.Page> constructor =
                    PdfDocument.Page.class.getDeclaredConstructor(Canvas.class, PdfDocument.PageInfo.class);
            constructor.setAccessible(true);
            return constructor.newInstance(new PageCanvas(bitmap), pageInfo);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Android throws IllegalStateException for a page that is not the current one; this shadow
     * does not check, so finishing the same page twice lists it twice.
     */
    @Implementation
    protected void finishPage(PdfDocument.Page page) {
        pageInfos.add(page.getInfo());
        finished.add((PageCanvas) page.getCanvas());
    }

    @Implementation
    protected List<PdfDocument.PageInfo> getPages() {
        return new ArrayList<>(pageInfos);
    }

    /**
     * Android's writeTo throws while a page is still open, but this shadow checks nothing and just
     * leaves out pages that were started and never finished.
     */
    @Implementation
    protected void writeTo(OutputStream out) throws IOException {
        // Objects: 1 catalog, 2 page tree, 3 font, then per page: page, contents, image.
        List<byte[]> objects = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < finished.size(); i++) kids.append(4 + 3 * i).append(" 0 R ");
        objects.add(ascii("<< /Type /Catalog /Pages 2 0 R >>"));
        objects.add(ascii("<< /Type /Pages /Kids [" + kids + "] /Count " + finished.size() + " >>"));
        objects.add(ascii("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>"));
        for (int i = 0; i < finished.size(); i++) {
            Bitmap bitmap = finished.get(i).bitmap;
            int w = bitmap.getWidth(), h = bitmap.getHeight(), n = 4 + 3 * i;
            objects.add(ascii("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + w + " " + h + "] /Resources << /Font << /F1 3 0 R >> /XObject << /Im0 " + (n + 2) + " 0 R >> >> /Contents " + (n + 1) + " 0 R >>"));
            byte[] content = ("q " + w + " 0 0 " + h + " 0 0 cm /Im0 Do Q\n" + finished.get(i).texts)
                    .getBytes(StandardCharsets.ISO_8859_1);
            objects.add(stream("", content));
            objects.add(stream("/Type /XObject /Subtype /Image /Width " + w + " /Height " + h
                    + " /ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /FlateDecode ", rgb(bitmap)));
        }

        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        pdf.write(ascii("%PDF-1.4\n"));
        long[] offsets = new long[objects.size()];
        for (int i = 0; i < objects.size(); i++) {
            offsets[i] = pdf.size();
            pdf.write(ascii((i + 1) + " 0 obj\n"));
            pdf.write(objects.get(i));
            pdf.write(ascii("\nendobj\n"));
        }
        int xref = pdf.size();
        StringBuilder table = new StringBuilder("xref\n0 " + (objects.size() + 1) + "\n0000000000 65535 f \n");
        for (long offset : offsets) table.append(String.format(Locale.ROOT, "%010d 00000 n \n", offset));
        table.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        pdf.write(ascii(table.toString()));
        pdf.writeTo(out);
    }

    private static byte[] rgb(Bitmap bitmap) throws IOException {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (DeflaterOutputStream deflater = new DeflaterOutputStream(bytes)) {
            for (int p : pixels) {
                deflater.write(Color.red(p));
                deflater.write(Color.green(p));
                deflater.write(Color.blue(p));
            }
        }
        return bytes.toByteArray();
    }

    private static byte[] stream(String dictionary, byte[] data) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(ascii("<< " + dictionary + "/Length " + data.length + " >>\nstream\n"));
        out.write(data);
        out.write(ascii("\nendstream"));
        return out.toByteArray();
    }

    private static byte[] ascii(String text) {
        return text.getBytes(StandardCharsets.ISO_8859_1);
    }
}
