// Stands in for the backend's document conversion (/index/qingshan/main, which makes a conversion
// task of an uploaded file, and /index/qingshan/get_task_info, which the app polls for the task's
// result). The real service converts on the server's office engines; here the conversions hand on
// to Apache PDFBox and Apache POI: PDF to Word (.docx: each page's text, one paragraph a line),
// PDF to Excel (.xlsx: a row a line, a cell a word), PDF to PPT (.ppt: a slide a page, the page
// rendered as its picture), Word (.doc, .docx) and Excel (.xls, .xlsx) to PDF (their text laid out
// on A4 pages). After the same checks as the other services (login, free uses left, a file given)
// the file is converted at once, and its task answers state 1 with the result's URL. Recognition's
// pictures to Word (/index/face/photoTomanyText) keep their .docx as such a task too.
package backend;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import javax.imageio.ImageIO;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDFont;
import org.apache.pdfbox.pdmodel.font.PDType0Font;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.apache.pdfbox.text.PDFTextStripper;
import org.apache.poi.hslf.usermodel.HSLFPictureData;
import org.apache.poi.hslf.usermodel.HSLFPictureShape;
import org.apache.poi.hslf.usermodel.HSLFSlideShow;
import org.apache.poi.hwpf.HWPFDocument;
import org.apache.poi.hwpf.extractor.WordExtractor;
import org.apache.poi.sl.usermodel.PictureData;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;

/** Document conversion tasks, done at once with PDFBox and POI. */
final class Conversions {

    /** The result URL of each task made. */
    private static final Map<String, String> TASKS = new ConcurrentHashMap<>();

    /** Fonts that draw Chinese, where the machine has one; else PDFBox's Helvetica. */
    private static final String[] CJK_FONTS = {
            "/usr/share/fonts/truetype/droid/DroidSansFallbackFull.ttf",
            "/usr/share/fonts/truetype/wqy/wqy-microhei.ttc",
            "/usr/share/fonts/truetype/arphic/uming.ttc",
    };

    private Conversions() {
    }

    static void register(BackendServer b) {
        b.on("/index/qingshan/main", call -> {
            call.requireUser();
            String url = call.param("params[file]");
            if (url.isEmpty()) throw new BackendServer.ApiError(0, "请先上传图片或文件");
            Features.checkFreeUse(b, call, "document_convert");
            File source = ImageEdits.source(b, url);
            if (source == null || !source.isFile()) throw new BackendServer.ApiError(0, "文件读取失败");
            String route = call.param("route");
            byte[] result;
            String extension;
            try {
                switch (route) {
                    case "pdf_to_word":
                        result = pdfToWord(source);
                        extension = ".docx";
                        break;
                    case "pdf_to_excel":
                        result = pdfToExcel(source);
                        extension = ".xlsx";
                        break;
                    case "pdf_to_ppt":
                        result = pdfToPpt(source);
                        extension = ".ppt";
                        break;
                    case "word_to_pdf":
                    case "excel_to_pdf":
                        result = textToPdf(route.equals("word_to_pdf") ? wordLines(source) : sheetLines(source));
                        extension = ".pdf";
                        break;
                    default:
                        throw new BackendServer.ApiError(0, "不支持的转换类型");
                }
            } catch (IOException | RuntimeException e) {
                throw new BackendServer.ApiError(0, "文件转换失败");
            }
            String task = task(b, extension, result);
            b.store.use(call.owner(), "document_convert");
            return task;
        });
        b.on("/index/qingshan/get_task_info", call -> {
            String file = taskFile(call, "task_id");
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("state", 1);
            result.put("file", file);
            return result;
        });
    }

    /** Keeps [result] as an upload and makes a finished task of it: the task's id. */
    static String task(BackendServer b, String extension, byte[] result) throws BackendServer.ApiError {
        File saved;
        try {
            saved = b.store.saveUpload("converted" + extension, result);
        } catch (IOException e) {
            throw new BackendServer.ApiError(500, "文件保存失败");
        }
        String task = UUID.randomUUID().toString();
        TASKS.put(task, b.origin() + "/uploads/" + saved.getName());
        return task;
    }

    /** The result URL of the task the call's [idParam] names, once the caller is logged in. */
    static String taskFile(Call call, String idParam) throws BackendServer.ApiError {
        call.requireUser();
        String task = call.param(idParam);
        if (task.isEmpty()) throw new BackendServer.ApiError(0, "参数错误");
        String file = TASKS.get(task);
        if (file == null) throw new BackendServer.ApiError(0, "任务不存在");
        return file;
    }

    /** The text of each page of a PDF, page by page. */
    private static List<String> pages(File pdf) throws IOException {
        List<String> out = new ArrayList<>();
        try (PDDocument document = Loader.loadPDF(pdf)) {
            PDFTextStripper stripper = new PDFTextStripper();
            for (int page = 1; page <= document.getNumberOfPages(); page++) {
                stripper.setStartPage(page);
                stripper.setEndPage(page);
                out.add(stripper.getText(document));
            }
        }
        return out;
    }

    static byte[] pdfToWord(File pdf) throws IOException {
        List<String> lines = new ArrayList<>();
        for (String page : pages(pdf)) lines.addAll(List.of(page.split("\\R")));
        return word(lines);
    }

    /** A .docx of the lines, one paragraph a line (blank lines left out). */
    static byte[] word(List<String> lines) throws IOException {
        try (XWPFDocument word = new XWPFDocument(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            for (String line : lines) {
                if (line.isBlank()) continue;
                XWPFParagraph paragraph = word.createParagraph();
                paragraph.createRun().setText(line.trim());
            }
            word.write(out);
            return out.toByteArray();
        }
    }

    static byte[] pdfToExcel(File pdf) throws IOException {
        try (XSSFWorkbook book = new XSSFWorkbook(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            XSSFSheet sheet = book.createSheet("Sheet1");
            int r = 0;
            for (String page : pages(pdf)) {
                for (String line : page.split("\\R")) {
                    if (line.isBlank()) continue;
                    XSSFRow row = sheet.createRow(r++);
                    String[] words = line.trim().split("\\s+");
                    for (int c = 0; c < words.length; c++) row.createCell(c).setCellValue(words[c]);
                }
            }
            book.write(out);
            return out.toByteArray();
        }
    }

    static byte[] pdfToPpt(File pdf) throws IOException {
        try (PDDocument document = Loader.loadPDF(pdf); HSLFSlideShow show = new HSLFSlideShow();
             ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            PDFRenderer renderer = new PDFRenderer(document);
            for (int page = 0; page < document.getNumberOfPages(); page++) {
                BufferedImage image = renderer.renderImageWithDPI(page, 72);
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                ImageIO.write(image, "png", png);
                HSLFPictureData picture = show.addPicture(png.toByteArray(), PictureData.PictureType.PNG);
                HSLFPictureShape shape = new HSLFPictureShape(picture);
                shape.setAnchor(new java.awt.Rectangle(0, 0, show.getPageSize().width, show.getPageSize().height));
                show.createSlide().addShape(shape);
            }
            show.write(out);
            return out.toByteArray();
        }
    }

    /** The paragraphs of a Word file (.docx, else .doc). */
    static List<String> wordLines(File file) throws IOException {
        List<String> out = new ArrayList<>();
        byte[] bytes = Files.readAllBytes(file.toPath());
        if (bytes.length > 1 && bytes[0] == 'P' && bytes[1] == 'K') {
            try (XWPFDocument word = new XWPFDocument(new java.io.ByteArrayInputStream(bytes))) {
                for (XWPFParagraph p : word.getParagraphs()) out.add(p.getText());
            }
        } else {
            try (HWPFDocument word = new HWPFDocument(new java.io.ByteArrayInputStream(bytes));
                 WordExtractor extractor = new WordExtractor(word)) {
                for (String p : extractor.getParagraphText()) out.add(p.trim());
            }
        }
        return out;
    }

    /** The rows of each sheet of a workbook (.xls or .xlsx), cells apart by spaces. */
    static List<String> sheetLines(File file) throws IOException {
        List<String> out = new ArrayList<>();
        DataFormatter formatter = new DataFormatter();
        try (Workbook book = WorkbookFactory.create(file, null, true)) {
            for (Sheet sheet : book) {
                for (Row row : sheet) {
                    StringBuilder line = new StringBuilder();
                    for (Cell cell : row) {
                        if (line.length() > 0) line.append("  ");
                        line.append(formatter.formatCellValue(cell));
                    }
                    out.add(line.toString());
                }
            }
        }
        return out;
    }

    /** An A4 PDF of the lines, as many pages as they fill. */
    static byte[] textToPdf(List<String> lines) throws IOException {
        try (PDDocument document = new PDDocument(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            PDFont font = font(document);
            float size = 12, leading = 16, margin = 50;
            PDRectangle a4 = PDRectangle.A4;
            PDPageContentStream stream = null;
            float y = 0;
            for (String line : lines.isEmpty() ? List.of("") : lines) {
                if (stream == null || y < margin) {
                    if (stream != null) stream.close();
                    PDPage page = new PDPage(a4);
                    document.addPage(page);
                    stream = new PDPageContentStream(document, page);
                    y = a4.getHeight() - margin;
                }
                stream.beginText();
                stream.setFont(font, size);
                stream.newLineAtOffset(margin, y);
                stream.showText(printable(font, line));
                stream.endText();
                y -= leading;
            }
            stream.close();
            document.save(out);
            return out.toByteArray();
        }
    }

    private static PDFont font(PDDocument document) throws IOException {
        for (String path : CJK_FONTS) {
            File file = new File(path);
            if (file.isFile() && path.endsWith(".ttf")) return PDType0Font.load(document, file);
        }
        return new PDType1Font(Standard14Fonts.FontName.HELVETICA);
    }

    /** The line with each character the font can't draw as '?'. */
    private static String printable(PDFont font, String line) {
        StringBuilder out = new StringBuilder();
        line.codePoints().forEach(c -> {
            String s = new String(Character.toChars(c));
            try {
                font.encode(s);
                out.append(s);
            } catch (IOException | IllegalArgumentException e) {
                out.append('?');
            }
        });
        return out.toString();
    }
}
