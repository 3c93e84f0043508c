/*
 * Converts one office file into an HTML file and saves its pictures into a cache directory.
 * parseWord builds the output name and directories, then read chooses a converter from the source
 * path's suffix. For .doc it uses POI's WordToHtmlConverter in convert2Html. For .docx and .xlsx
 * it opens the archive as a zip and streams its XML with a pull parser, and for .xls it walks an
 * HSSF workbook. The converters and picture writers share the output stream field and the
 * presentPicture counter, so a picture writer only lands in the right page while a read method has
 * that stream open. readDOC also depends on range, pictures and tableIterator, which getRange
 * loads from the source .doc.
 */
package com.quavavel.doc2html;

import android.text.TextUtils;
import android.util.Log;
import android.util.Xml;

import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFDateUtil;
import org.apache.poi.hssf.usermodel.HSSFPalette;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.hssf.util.HSSFColor;
import org.apache.poi.hwpf.HWPFDocument;
import org.apache.poi.hwpf.converter.PicturesManager;
import org.apache.poi.hwpf.converter.WordToHtmlConverter;
import org.apache.poi.hwpf.usermodel.CharacterRun;
import org.apache.poi.hwpf.usermodel.Paragraph;
import org.apache.poi.hwpf.usermodel.Picture;
import org.apache.poi.hwpf.usermodel.PictureType;
import org.apache.poi.hwpf.usermodel.Range;
import org.apache.poi.hwpf.usermodel.Table;
import org.apache.poi.hwpf.usermodel.TableCell;
import org.apache.poi.hwpf.usermodel.TableIterator;
import org.apache.poi.hwpf.usermodel.TableRow;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;
import org.apache.poi.ss.util.CellRangeAddress;
import org.w3c.dom.Document;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class WordReader {
    static final int BUFFER = 2048;

    /**
     * Path of the source file. Its suffix selects the converter in read, and readDOCX, readXLS,
     * readXLSX and getRange each reopen it directly.
     */
    private String mSrcWordPath;
    /**
     * Directory that receives the generated HTML file; parseWord joins it to the new file name
     * with "/".
     */
    private String mOutHtmlPath;
    /**
     * Picture cache directory. Every picture writer builds its file paths under it, and the img
     * src values written into the HTML point back into it.
     */
    private String mOutPicCachePath;
    /**
     * Optional base name for the HTML file; getNewFileName decides when it is honored.
     */
    private String mRenameFileName;

    private static final String TAG = "WordReader";

    /**
     * Filled by getRange from the source .doc; readDOC walks its paragraphs by index.
     */
    public Range range = null;
    public HWPFDocument hwpf = null;
    /**
     * Stream for the HTML page. Each read method assigns a new FileOutputStream to it, and
     * writePicture, writeDOCXPicture and writeParagraphContent write into whatever stream it holds
     * at that moment.
     */
    public FileOutputStream output;
    /**
     * Raw list from the .doc pictures table; writePicture reads the entry at presentPicture.
     */
    public List pictures;
    /**
     * Running picture counter, used both as the index into pictures and as the cache file name
     * (0.jpg, 1.jpg, ...). No method in this class resets it, so a second conversion on the same
     * instance continues numbering where the first stopped.
     */
    public int presentPicture = 0;
    /**
     * Yields the .doc tables in document order; readDOC advances it once each time it reaches a
     * paragraph inside a table.
     */
    public TableIterator tableIterator;
    public StringBuffer lsb = new StringBuffer();
    /**
     * Non-greedy: each match runs from "style=" to the first following ">". For example,
     * style="width:5in"> becomes one match, which convert2Html replaces with a fixed full-width
     * block style.
     */
    private java.util.regex.Pattern pattern = Pattern.compile("style=(.+?)>");
    /**
     * Greedy and without DOTALL, so a match runs from the first "<span" to the last "span>" on the
     * same line. convert2Html replaces only the first match.
     */
    private Pattern titlePattern = Pattern.compile("<span(.*)span>");
    /**
     * Volatile, so a cancle() call from another thread is seen by the picture loop in
     * convert2Html.
     */
    private volatile boolean cancle = false;

    /**
     * Only stores the four paths; no file is touched until parseWord or read runs.
     */
    public WordReader(String srcWordPath, String outHtmlPath, String outPicCachePath, String renameFileName) {
        this.mSrcWordPath = srcWordPath;
        this.mOutHtmlPath = outHtmlPath;
        this.mOutPicCachePath = outPicCachePath;
        this.mRenameFileName = renameFileName;
    }

    /**
     * Checks only that the source path is non-empty, not that the file exists or has a supported
     * suffix.
     */
    public boolean isCanParseWord() {
        return !TextUtils.isEmpty(mSrcWordPath); //源word文件路径不为空
    }

    /**
     * Returns the full path of the written HTML file, or null when the source path is empty or the
     * chosen converter returned false. Example: source "/sd/a.doc", output directory "/out" and no
     * rename give "/out/a.doc.html".
     */
    public String parseWord() {
        String html = null;
        if (isCanParseWord()) {
            String newFileName = getNewFileName(mSrcWordPath, mRenameFileName); //转化html的新文件名
            // The boolean results are ignored; makeDirs reports false only for a null path.
            makeDirs(mOutHtmlPath); //生成新文件的目录
            makeDirs(mOutPicCachePath); //生成图片缓存目录

            html = mOutHtmlPath + "/" + newFileName;
            // read writes directly to this path, so the returned string names a file that now
            // exists.
            boolean b = read(html);
            if (b) return html;
        }
        return null;
    }

    /**
     * 获取word转换为html文件名
     *
     * @param path
     * @param renameFileName
     * @return
     */
    private String getNewFileName(String path, String renameFileName) {
        // The timestamp is the fallback name, used when no rename is given and the source path has
        // no '/' before its last '.'.
        String newFileName = String.valueOf(System.currentTimeMillis());
        // A rename is used only when it is non-empty and does not already end in ".html"
        // (case-insensitive). Example: "report" gives "report.html", while "report.html" is
        // ignored and the source name is used instead.
        if (TextUtils.isEmpty(renameFileName) || renameFileName.toLowerCase().endsWith(".html")) {
            if (!TextUtils.isEmpty(path)) {
                int begin = path.lastIndexOf('.');
                int end = path.lastIndexOf('/');
                // The slash must come before the dot. A path such as "/sd/notes" with no dot, or
                // one whose only dot is in a directory name, keeps the timestamp.
                if (end != -1 && begin != -1 && end < begin) {
                    // The substring keeps the original extension, so "/sd/a.docx" yields "a.docx"
                    // and finally "a.docx.html".
                    newFileName = path.substring(end + 1, path.length());
                }
            }
        } else {
            newFileName = renameFileName;
        }
        newFileName += ".html";
        return newFileName;
    }


    /**
     * Returns true even when mkdirs fails or the path already exists as a plain file; only a null
     * path gives false.
     */
    private boolean makeDirs(String dirPath) {
        if (dirPath == null) return false;
        File file = new File(dirPath);
        if (!file.exists()) {
            file.mkdirs();
        }
        return true;
    }

    /**
     * 创建文件
     *
     * @param filePath 文件路径
     * @param fileName 文件名称
     * @return
     */
    private boolean makeFiles(String filePath, String fileName) {
        // Any existing file is deleted and an empty one created. The flag turns true whenever no
        // exception was thrown, regardless of the boolean that createNewFile returns.
        boolean flag = false;
        if (filePath == null || fileName == null) return flag;
        makeDirs(filePath);
        try {
            File file = new File(filePath, fileName);
            if (file.exists())
                file.delete();
            file.createNewFile();
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }


    /**
     * Dispatches on a case-sensitive suffix, so "A.DOC" returns false. ".doc" goes to
     * convert2Html, not readDOC. Every exception from a converter, including runtime ones, is
     * logged here and turned into false.
     */
    public boolean read(String result) {
        String docfile = mSrcWordPath;
        try {
            boolean b;
            // ".docx" does not end with ".doc", and ".xlsx" does not end with ".xls", so the order
            // of these tests does not change which branch runs.
            if (docfile.endsWith(".doc")) {
                Log.e(TAG, "read: doc");
                b = convert2Html(docfile, result);
            } else if (docfile.endsWith(".docx")) {
                b = readDOCX(result);
            } else if (docfile.endsWith(".xls")) {
                b = readXLS(result);
            } else if (docfile.endsWith(".xlsx")) {
                b = readXLSX(result);
            } else {
                b = false;
            }

            return b;
        } catch (Exception e) {
            Log.e("test", "转html异常 " + e.toString());
        }
        return false;
    }

    /**
     * Writes a .doc as simple HTML by walking range paragraph by paragraph. It requires range,
     * tableIterator and pictures to be loaded (getRange) before the call. When it meets a
     * paragraph inside a table, it writes the whole next table from tableIterator and moves i past
     * that table's paragraphs. An in-table paragraph with no table left in the iterator writes
     * nothing.
     */
    public boolean readDOC(String result) {

        File file = null;

        try {
            file = new File(result);
            // Assigned to the shared field so writeParagraphContent and writePicture write into
            // this page.
            output = new FileOutputStream(file);
            //寫入HTML頭文件
            output.write("<html><meta charset=\"utf-8\"><body>".getBytes());
            //获取段落数
            int a = range.numParagraphs();
            //循环 段落
            for (int i = 0; i < a; i++) {
                //获取段落
                Paragraph para = range.getParagraph(i);
                //判断是否为表格 中的段落
                if (para.isInTable()) {
                    //获取表格
                    if (tableIterator.hasNext()) {
                        //表格
                        Table tb = tableIterator.next();
                        // HTML表格
                        output.write("<table style=\"border-collapse:collapse\" border=1 bordercolor=\"black\">".getBytes());
                        // The table's paragraphs are read straight from range starting at the
                        // current i, on the assumption that the iterator's next table begins at
                        // that paragraph.
                        int rowCount = tb.numRows();
                        for (int rowIndex = 0; rowIndex < rowCount; rowIndex++) {
                            output.write("<tr>".getBytes());
                            //获取行
                            TableRow row = tb.getRow(rowIndex);
                            int cellCount = row.numCells();

                            int mRowParagraphSize = row.numParagraphs();
                            int mSumCellParagraphSize = 0;
                            // Reset for each row from i, which the previous row left pointing at
                            // the first paragraph of this row.
                            int startParagraph = i;
                            for (int cellIndex = 0; cellIndex < cellCount; cellIndex++) {
                                output.write("<td>".getBytes());
                                TableCell mCell = row.getCell(cellIndex);
                                int mCellParagraphSize = mCell.numParagraphs();
                                // Each cell consumes exactly numParagraphs() consecutive
                                // paragraphs of range, starting where the previous cell stopped.
                                int endParagraph = startParagraph + mCellParagraphSize;
                                mSumCellParagraphSize += mCellParagraphSize;
                                while (startParagraph < endParagraph) {
                                    Paragraph mCellPara = range.getParagraph(startParagraph);
                                    output.write("<p>".getBytes());
                                    writeParagraphContent(mCellPara);
                                    output.write("</p>".getBytes());
                                    startParagraph++;
                                }
                                output.write("</td>".getBytes());
                                //取下一个单元格
                            }
                            //跳过行中不属于任何单元格的段落
                            int rowEndIndix= startParagraph + mRowParagraphSize;
                            // After the cell loop, startParagraph has already moved by
                            // mSumCellParagraphSize, so the loop below runs (row paragraphs − cell
                            // paragraphs) times. Example: two cells of one paragraph each in a row
                            // of 3 paragraphs, starting at i=10, leave startParagraph at 12, then
                            // skip once to 13, and the next row starts at i=13.
                            int mOffsetIndex = startParagraph + mSumCellParagraphSize;
                            while (mOffsetIndex < rowEndIndix) {
                                startParagraph++;
                                mOffsetIndex++;
                            }
                            i = startParagraph;
                            output.write("</tr>".getBytes());
                        }
                        output.write("</table>".getBytes());
                        // Steps back one because the outer for loop's i++ would otherwise skip the
                        // first paragraph after the table.
                        i--;
                    }
                } else {
                    output.write("<p>".getBytes());
                    writeParagraphContent(para);
                    output.write("</p>".getBytes());
                }

            }

            // The stream is closed only on this success path; on an exception the method prints
            // the error and returns false.
            output.write("</body></html>".getBytes());
            output.close();
            return true;
        } catch (Exception e) {
            System.out.println("readAndWrite Exception:" + e.getMessage());
            e.printStackTrace();
            return false;
        }

    }

    /**
     * Converts a .docx by streaming word/document.xml once and writing HTML as elements arrive.
     * Formatting elements (u, b, i, sz, color, jc) set flags or open tags that are closed right
     * after the next t element, so each one affects only the first text run that follows it.
     * Table, row and cell elements map one-to-one to table, tr and td.
     */
    public boolean readDOCX(String result) {
        File file = null;
        ZipFile docFile = null;
        try {
            file = new File(result);

            // Assigned to the shared field so writeDOCXPicture can append img tags into this page.
            output = new FileOutputStream(file);
            //寫入HTML頭文件

            output.write("<!DOCTYPE><html><meta charset=\"utf-8\"><body>".getBytes());
            docFile = new ZipFile(new File(mSrcWordPath));//取得压缩包对象
            ZipEntry docEntry = docFile.getEntry("word/document.xml");//取得文件对象
            InputStream is = docFile.getInputStream(docEntry);//获得输入流
            XmlPullParser parser = Xml.newPullParser();//取得XmlPullParser对象
            parser.setInput(is, "utf-8");
            int eventType = parser.getEventType();
            // Pictures are matched by position rather than by relationship id: the Nth pic element
            // loads word/media/imageN with the first suffix found among .jpeg, .png, .gif and
            // .wmf.
            int pictureNum = 1;
            // These flags carry formatting from property elements to the next t element, which
            // writes the matching open and close tags and then clears them.
            boolean u = false;
            boolean b = false;
            boolean i = false;
            boolean size = false;
            boolean table = false;
            boolean color = false;
            boolean atRun = false;
            boolean center = false;
            boolean right = false;
            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.START_DOCUMENT:
                        break;
                    case XmlPullParser.START_TAG:
                        String tagName = parser.getName();
                        // atRun stays true between an r start and end tag, so only sz elements
                        // inside a run produce a font tag; sz in paragraph-level properties
                        // outside a run writes nothing.
                        if (tagName.equalsIgnoreCase("r"))
                            atRun = true;
                        if (tagName.equalsIgnoreCase("u"))
                            u = true;
                        if (tagName.equalsIgnoreCase("jc")) {
                            // The first attribute's value is taken as the alignment. Only "center"
                            // and "right" produce output, and both are closed after the next text
                            // element.
                            String j = parser.getAttributeValue(0);
                            if (j.equals("center")) {
                                output.write("<center>".getBytes());
                                center = true;
                            }
                            if (j.equals("right")) {
                                output.write("<div align=\"right\">".getBytes());
                                right = true;
                            }
                        }
                        if (tagName.equalsIgnoreCase("color")) {
                            String col = parser.getAttributeValue(0);
                            // The attribute value is HTML-encoded and written as is, so val
                            // "FF0000" becomes color:FF0000.
                            output.write(("<span style=\"color:" + TextUtils.htmlEncode(col) + ";\">").getBytes());
                            color = true;
                        }

                        if (tagName.equalsIgnoreCase("sz")) {
                            if (atRun == true) {
                                // Integer.valueOf throws NumberFormatException on a non-numeric
                                // value; that is not caught here and propagates to read, which
                                // returns false. Example: 24 goes through decideSize (20–29) and
                                // gives font size 5.
                                int temp1 = Integer.valueOf(parser.getAttributeValue(0));
                                int mSize = decideSize(temp1);
                                output.write(("<font size=" + (mSize) + ">").getBytes());
                                size = true;
                            }
                        }

                        if (tagName.equalsIgnoreCase("tbl")) {
                            // HTML表格
                            output.write("<table style=\"border-collapse:collapse\" border=1 bordercolor=\"black\">".getBytes());
                            // While table is true, p elements write no p tags, because the td
                            // already wraps the cell text.
                            table = true;
                        }
                        if (tagName.equalsIgnoreCase("tr")) {
                            output.write("<tr>".getBytes());
                        }

                        if (tagName.equalsIgnoreCase("tc")) {
                            output.write("<td>".getBytes());
                        }

                        if (tagName.equalsIgnoreCase("pic")) {
                            // Example: the third pic element looks for word/media/image3.jpeg,
                            // then .png, .gif and .wmf.
                            String tempName = "word/media/image" + pictureNum + ".jpeg";
                            String tempName1 = "word/media/image" + pictureNum + ".png";
                            String tempName2 = "word/media/image" + pictureNum + ".gif";
                            String tempName3 = "word/media/image" + pictureNum + ".wmf";
                            ZipEntry zen = docFile.getEntry(tempName);
                            if (zen == null)
                                zen = docFile.getEntry(tempName1);
                            if (zen == null)
                                zen = docFile.getEntry(tempName2);
                            if (zen == null)
                                zen = docFile.getEntry(tempName3);
                            if (zen != null) {
                                InputStream input = null;
                                ByteArrayOutputStream bo = null;
                                input = docFile.getInputStream(zen);
                                bo = new ByteArrayOutputStream();
                                // Copies the zip entry in 1000-byte chunks into memory before
                                // handing the bytes to writeDOCXPicture.
                                byte[] temp = new byte[1000];
                                int line = 0;
                                while ((line = input.read(temp)) != -1) {
                                    bo.write(temp, 0, line);
                                }
                                input.close();
                                bo.close();
                                byte[] picture = null;
                                picture = bo.toByteArray();
                                if (input != null)
                                    input.close();
                                bo.close();
                                writeDOCXPicture(picture);
                            }
                            // Advances even when no image was found, so the numbering stays
                            // aligned with the pic element count.
                            pictureNum++;
                        }
                        if (tagName.equalsIgnoreCase("b")) {
                            b = true;
                        }
                        if (tagName.equalsIgnoreCase("p")) {
                            if (table != true) {
                                output.write("<p>".getBytes());
                            }
                        }
                        if (tagName.equalsIgnoreCase("i")) {
                            i = true;
                        }
                        if (tagName.equalsIgnoreCase("t")) {

                            if (b == true) {
                                output.write("<b>".getBytes());
                            }

                            if (u == true) {
                                output.write("<u>".getBytes());
                            }

                            if (i == true) {
                                output.write("<i>".getBytes());
                            }

                            // nextText reads the element's text and leaves the parser on its end
                            // tag, so the parser.next() below moves past the t element.
                            String temp2 = parser.nextText();
                            // Encoding escapes characters such as < and & so document text cannot
                            // open HTML tags.
                            byte[] temp3_1 = TextUtils.htmlEncode(temp2).getBytes();
                            output.write(temp3_1);

                            if (i == true) {
                                output.write("</i>".getBytes());
                                i = false;
                            }
                            if (u == true) {
                                output.write("</u>".getBytes());
                                u = false;
                            }

                            if (b == true) {
                                output.write("</b>".getBytes());
                                b = false;
                            }

                            if (size == true) {
                                output.write("</font>".getBytes());
                                size = false;
                            }

                            if (color == true) {
                                output.write("</span>".getBytes());
                                color = false;
                            }
                            if (center == true) {
                                output.write("</center>".getBytes());
                                center = false;
                            }
                            if (right == true) {
                                output.write("</div>".getBytes());
                                right = false;
                            }
                        }

                        break;
                    case XmlPullParser.END_TAG:
                        String name = parser.getName();
                        if (name.equalsIgnoreCase("r"))
                            atRun = false;
                        // Closing a table clears the flag, so p tags resume for paragraphs after
                        // it.
                        if (name.equalsIgnoreCase("tbl")) {
                            table = false;
                            output.write("</table>".getBytes());
                        }
                        if (name.equalsIgnoreCase("tr")) {
                            output.write("</tr>".getBytes());
                        }
                        if (name.equalsIgnoreCase("tc")) {
                            output.write("</td>".getBytes());
                        }

                        if (name.equalsIgnoreCase("p")) {
                            if (table != true) {
                                output.write("</p>".getBytes());
                            }
                        }
                        break;
                    default:
                        break;
                }
                eventType = parser.next();

            }
            output.write("</body></html>".getBytes());
            // The finally block closes both output and the zip file on this return and on every
            // caught error. Exceptions other than the three caught below still run the finally and
            // then reach read.
            return true;
        } catch (ZipException e2) {
            e2.printStackTrace();
        } catch (IOException e1) {
            e1.printStackTrace();
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } finally {
            closeQuietly(output);
            closeQuietly(docFile);
        }
        return false;
    }

    /**
     * Null-safe close that prints, and does not rethrow, an IOException.
     */
    private static void closeQuietly(Closeable c) {
        if (c == null) return;
        try {
            c.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Converts every sheet of an .xls workbook to one HTML table per sheet. Each non-empty cell
     * becomes a td with inline fill colour, font colour, weight and size, plus align, valign,
     * width, colspan and rowspan attributes. FileNotFoundException and IOException are logged and
     * give false; other exceptions leave through the throws clause to read.
     */
    public boolean readXLS(String result) throws Exception {
        File file = null;
        //申请文件
        file = new File(result);
        //打开文件
        output = new FileOutputStream(file);

        // lsb is a field, cleared and then appended to. The whole page is built in memory and
        // written once after all sheets are done.
        lsb.setLength(0);
        lsb.append("<html xmlns:o='urn:schemas-microsoft-com:office:office' xmlns:x='urn:schemas-microsoft-com:office:excel' xmlns='http://www.w3.org/TR/REC-html40'>");
        lsb.append("<head><meta http-equiv=Content-Type content='text/html; charset=utf-8'><meta name=ProgId content=Excel.Sheet>");

        String excelpath = mSrcWordPath;
        HSSFSheet sheet = null;
        HSSFRow row = null;
        HSSFCell cell = null;
        FileInputStream xlsIn = null;
        try {
            //初始化excel
            xlsIn = new FileInputStream(excelpath);
            // The whole workbook is loaded into memory; xlsIn is closed in the finally block.
            HSSFWorkbook wb = new HSSFWorkbook(xlsIn);
            //遍历excel的工作页
            for (int i = 0; i < wb.getNumberOfSheets(); i++) {
                //获取工作页
                wb.getSheetAt(i);
                wb.getSheetName(i);
                // getSheetAt is called up to three times per sheet, and sheets that come back null
                // are skipped.
                if (wb.getSheetAt(i) == null) {
                    continue;
                }
                sheet = wb.getSheetAt(i);

                if (sheet == null) {
                    continue;
                }
                // getFirstRowNum and getLastRowNum are both inclusive, and rows that were never
                // created come back null and are skipped below.
                int rowStart = sheet.getFirstRowNum();
                int rowEnd = sheet.getLastRowNum();
                //每页html的table
                lsb.append("<table width=\"100%\" style=\"border:1px solid #000;border-width:1px 0 0 1px;margin:2px 0 2px 0;border-collapse:collapse;\">");
                for (int j = rowStart; j <= rowEnd; j++) {
                    //每个html 工作页的每个html的tr
                    if (sheet.getRow(j) == null) {
                        continue;
                    }
                    row = sheet.getRow(j);
                    int cellStart = row.getFirstCellNum();
                    int cellEnd = row.getLastCellNum();
                    int rowhight = row.getHeight();
                    // Example: a stored height of 300 gives 300 / 15.625 = 19.2, which is
                    // truncated to 19 for the tr height attribute.
                    rowhight = (int) (rowhight / 15.625);
                    lsb.append("<tr height=\"" + rowhight + "\" style=\"border:1px solid #000;border-width:0 1px 1px 0;margin:2px 0 2px 0;\">");
                    // The bound is inclusive, and getLastCellNum is one past the last cell index,
                    // so the final k usually returns a null cell and is skipped.
                    for (int k = cellStart; k <= cellEnd; k++) {
                        //每个html 工具页的tr里的td
                        //获取填充的信息
                        cell = row.getCell((short) k);
                        //判断非空
                        if (cell == null) {
                            continue;
                        }
                        //判断不为空
                        if (cell.getCellType() == HSSFCell.CELL_TYPE_BLANK) {
                            continue;
                        }
                        StringBuffer buf = new StringBuffer();
                        buf.append("<td style=\"border:1px solid #000; border-width:0 1px 1px 0;margin:2px 0 2px 0; ");
                        HSSFCellStyle style = cell.getCellStyle();
                        //获取填充颜色和字体颜色
                        HSSFPalette palette = wb.getCustomPalette();
                        HSSFColor fillColor = palette.getColor(style.getFillForegroundColor());
                        HSSFColor fontColor = palette.getColor(style.getFont(wb).getColor());
                        //查的颜色的十六机制值
                        String FILL_COLOR = convertToStardColor(fillColor);
                        //获取字体粗体
                        short boldweight = style.getFont(wb).getBoldweight();
                        // The font height is stored in twentieths of a point. Example: an 11 pt
                        // font stores 220, halves to 110, and is written as font-size: 110%.
                        short sub = (short) (style.getFont(wb).getFontHeight() / 2);
                        //查的字体十六机制
                        String mFont = convertToStardColor(fontColor);
                        //输出填充颜色
                        if (FILL_COLOR != null && !"".equals(FILL_COLOR.trim())) {
                            buf.append(" background-color:" + FILL_COLOR + "; ");
                        }
                        //输出字体颜色
                        if (mFont != null && !"".equals(mFont.trim())) {
                            buf.append(" color:" + mFont + "; ");
                        }
                        buf = buf.append(" font-weight:" + (int) boldweight
                                + "; ").append(" font-size: "
                                + ((int) sub) + "%;");
                        //写入html
                        lsb.append(buf + "\"");
                        //获取列长
                        int width = sheet.getColumnWidth(k);
                        // Column width comes in 1/256-character units. Example: 2048 / 35.7 =
                        // 57.37, truncated to a width of 57.
                        width = (int) (width / 35.7);
                        //获取合并列数
                        int col = getMergerCellRegionCol(sheet, j, k);
                        //获取当前行合并行数
                        int row2 = getMergerCellRegionRow(sheet, j, k);
                        //添加里的对齐方式
                        String alg = convertAlignToHtml(style.getAlignment());
                        //添加f对其文本
                        String valign = convertVerticalAlignToHtml(style
                                .getVerticalAlignment());
                        //写入html
                        lsb.append(" align=\"" + alg + "\" valign=\"" + valign
                                + "\" width=\"" + width + "\" ");
                        lsb.append(" colspan=\"" + col + "\" rowspan=\"" + row2
                                + "\"");
                        // String.valueOf guards against a null value, and encoding keeps cell text
                        // from breaking the markup.
                        lsb.append(">" + TextUtils.htmlEncode(String.valueOf(getCellValue(cell))) + "</td>");

                    }
                    lsb.append("</tr>");
                }
            }
            //html结果写入硬盘
            output.write(lsb.toString().getBytes());

            return true;
            //捕获异常
        } catch (FileNotFoundException e) {
            Log.e(TAG, "文件 " + mSrcWordPath + " 没有找到!");
        } catch (IOException e) {
            Log.e(TAG, "文件 " + mSrcWordPath + " 处理错误(" + e.getMessage() + ")!");
        } finally {
            closeQuietly(xlsIn);
            closeQuietly(output);
        }
        return false;
    }

    /**
     * Converts an .xlsx into a single HTML table in two passes over the zip. The first pass loads
     * every shared string, and the second streams xl/worksheets/sheet1.xml only, writing one td
     * per c element. Shared-string cells are resolved through the list, and other cell types write
     * their v text unchanged.
     */
    public boolean readXLSX(String result) {


        try {
            File file = null;
            file = new File(result);
            output = new FileOutputStream(file);
            output.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\"\"http://www.w3.org/TR/html4/loose.dtd\"><html><meta charset=\"utf-8\"><head></head><body>".getBytes());
            output.write("<table style=\"border-collapse:collapse\" border=1 bordercolor=\"black\">".getBytes());
            // Holds the last cell value written; it is printed once the sheet has been read.
            String temp2 = "";
            // Filled with the text of every si element of sharedStrings.xml, in document order. A
            // cell whose t attribute is "s" uses its v value as an index into this list, for example v
            // "3" reads shareString.get(3).
            List<String> shareString = new ArrayList<>();
            ZipFile docFile = null;
            try {
                docFile = new ZipFile(new File(mSrcWordPath));//取得压缩包对象
                ZipEntry docEntry = docFile.getEntry("xl/sharedStrings.xml");//取得文件对象
                InputStream is = docFile.getInputStream(docEntry);//获得输入流
                XmlPullParser parser = Xml.newPullParser();//取得XmlPullParser对象
                parser.setInput(is, "utf-8");
                int eventType = parser.getEventType();
                // True inside an rPh element, so phonetic guide text is not appended to the shared
                // string.
                boolean inPhonetic = false;
                //得到共享字符串的值,用list集合存用到的所有汉字
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    switch (eventType) {
                        case XmlPullParser.START_DOCUMENT:
                            break;
                        case XmlPullParser.START_TAG:
                            String tagName = parser.getName();
                            // Each si opens a new entry, and every t inside it, including t
                            // elements of rich-text runs, is appended to that entry. Example: runs
                            // "Ab" and "cd" inside one si give "Abcd".
                            if (tagName.equalsIgnoreCase("si"))
                                shareString.add("");
                            else if (tagName.equalsIgnoreCase("rPh"))
                                inPhonetic = true;
                            else if (tagName.equalsIgnoreCase("t") && !inPhonetic) {
                                int last = shareString.size() - 1;
                                shareString.set(last, shareString.get(last) + parser.nextText());
                            }
                            break;
                        case XmlPullParser.END_TAG:
                            if (parser.getName().equalsIgnoreCase("rPh"))
                                inPhonetic = false;
                            break;
                        default:
                            break;
                    }
                    eventType = parser.next();
                }

                //读取到sheet信息
                ZipEntry sheetDocEntry = docFile.getEntry("xl/worksheets/sheet1.xml");//取得文件对象
                InputStream sheetIs = docFile.getInputStream(sheetDocEntry);//获得输入流
                XmlPullParser sheetParser = Xml.newPullParser();//取得XmlPullParser对象
                sheetParser.setInput(sheetIs, "utf-8");
                int sheeteventType = sheetParser.getEventType();
                String temp3 = null;
                Boolean isType = false;
                // The first row's tr is written before parsing. Later rows get their opening tr
                // when the previous row element ends, and HTML parsers close the previous row
                // implicitly.
                output.write("<tr>".getBytes());
                while (sheeteventType != XmlPullParser.END_DOCUMENT) {
                    switch (sheeteventType) {
                        case XmlPullParser.START_TAG:
                            String tagName = sheetParser.getName();
                            if (!tagName.equalsIgnoreCase("row")) {
                                if (tagName.equalsIgnoreCase("c")) {
                                    output.write("<td>".getBytes());
                                    // Only t="s" marks a shared-string index. Numbers and other
                                    // types (for example t="str" or t="b") write their v text as
                                    // it appears.
                                    if ("s".equals(sheetParser.getAttributeValue(null, "t"))) {
                                        isType = true;
                                        System.out.println(isType + "有");
                                    } else {
                                        System.out.println(isType + "没有");
                                        isType = false;
                                    }
                                }
                                // 是否是value字段
                                else if (tagName.equalsIgnoreCase("v")) {
                                    temp3 = sheetParser.nextText();
                                    if (temp3 != null) {
                                        if (isType == true)
                                            temp2 = shareString.get(Integer.parseInt(temp3));
                                        else
                                            temp2 = temp3;
                                        output.write(TextUtils.htmlEncode(temp2).getBytes());
                                    }
                                }
                            }
                            break;
                        case XmlPullParser.END_TAG:
                            String endTag = sheetParser.getName();
                            if (endTag.equalsIgnoreCase("c")) {
                                output.write("</td>".getBytes());
                            }
                            if (endTag.equalsIgnoreCase("row")) {
                                // temp3 stays null until the first v value, so row ends seen
                                // before any value write no extra tr.
                                if (temp3 != null) {
                                    output.write("<tr>".getBytes());
                                }
                            }
                            break;
                        default:
                            break;
                    }
                    sheeteventType = sheetParser.next();
                }
                System.out.println((temp2));
            } catch (ZipException e2) {
                e2.printStackTrace();
                return false;
            } catch (IOException e1) {
                e1.printStackTrace();
                return false;
            } catch (XmlPullParserException e) {
                e.printStackTrace();
                return false;
            } finally {
                // Closes the zip on every path, including the early returns of the catch blocks
                // above; output is closed by the outer finally.
                closeQuietly(docFile);
            }
            // Reached only after the sheet parsed without a caught exception, so a failed parse
            // leaves these closing tags unwritten.
            output.write("</tr>".getBytes());
            output.write("</table>".getBytes());
            output.write("</body></html>".getBytes());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            closeQuietly(output);
        }
        return true;

    }


    // 获取单元格的内容值
    @SuppressWarnings("static-access")
    private static Object getCellValue(HSSFCell cell) throws IOException {
        Object cellValue = null;// 单元格的内容
        //获取单元格的类型
        int type = cell.getCellType();
        // 获取内容类型
        if (type == cell.CELL_TYPE_STRING) {
            cellValue = cell.getRichStringCellValue().toString();
        } else if (cell.getCellType() == cell.CELL_TYPE_NUMERIC) {
            // 当单元格内容类型为时数字是，首先要判断单元格日期类型还是普通的数字类型
            if (HSSFDateUtil.isCellDateFormatted(cell)) {
                Date d = cell.getDateCellValue();
                // SimpleDateFormat uses the default locale and time zone, and only the date part
                // is kept.
                SimpleDateFormat formater = new SimpleDateFormat("yyyy-MM-dd");
                cellValue = formater.format(d).toString();
            } else {
                double mm = cell.getNumericCellValue();
                BigDecimal bd = new BigDecimal(mm);
                BigDecimal bd1 = bd.setScale(3, BigDecimal.ROUND_HALF_UP);
                double dd = bd1.doubleValue();
                DecimalFormat df = new DecimalFormat("#0.###");
                // The pattern keeps at most three decimals and drops trailing zeros: 3.14159 gives
                // "3.142" and 2.0 gives "2".
                cellValue = df.format((cell.getNumericCellValue()));
            }
        }else{
        	cellValue = "";
        }
        if(cell.getCellType() == HSSFCell.CELL_TYPE_BLANK){
        	cellValue = "";
        }
        return cellValue;
    }

    /**
     * 获取单元格所在列合并的个数
     *
     * @param sheet    sheet对象
     * @param cellsRow 行下标
     * @param cellsCol 列下标
     * @return 合并数
     * @throws IOException
     */
    private static int getMergerCellRegionCol(HSSFSheet sheet, int cellsRow,
                                              int cellsCol) throws IOException {
        // 返回值，默认为0
        int backValue = 0;
        // 获得一个sheet中合并单元格的数量
        int sheetMergeCount = sheet.getNumMergedRegions();
        // 遍历所有的合并单元格
        for (int i = 0; i < sheetMergeCount; i++) {
            // 获得合并单元格
            CellRangeAddress ca = sheet.getMergedRegion(i);

            // 获得合并单元格的范围信息
            int firstCol = ca.getFirstColumn();
            // Returns the column span of the first merged region that contains the cell, or 0 when
            // none does. Every cell inside a region gets the full span, not only its top-left
            // cell. Example: a region over columns 1–3 and rows 1–2 gives 3 for cell (2, 2).
            int firstRow = ca.getFirstRow();

            int lastRow = ca.getLastRow();
            int lastCol = ca.getLastColumn();

            // 判断下标所属行列在合并范围内，获取合并列
            if (cellsRow >= firstRow && cellsRow <= lastRow) {
                // 判断列
                if (cellsCol >= firstCol && cellsCol <= lastCol) {
                    // 返回合并的列数
                    backValue = lastCol - firstCol + 1;
                    break;
                }
            }
        }
        // 返回合并单元格所占列数
        return backValue;
    }

    // 获取单元格所在行的合并个数，合并行数未计算，始终返回0
    private static int getMergerCellRegionRow(HSSFSheet sheet, int cellsRow,
                                              int cellsCol) throws IOException {
        // 返回值，默认为0
        int backValue = 0;
        // 获得一个sheet中合并单元格的数量
        int sheetMergeCount = sheet.getNumMergedRegions();
        // 遍历所有的合并单元格
        for (int i = 0; i < sheetMergeCount; i++) {
            // 获得合并单元格
            CellRangeAddress ca = sheet.getMergedRegion(i);

            // 获得合并单元格的范围信息
            int firstCol = ca.getFirstColumn();
            int firstRow = ca.getFirstRow();

            int lastRow = ca.getLastRow();
            int lastCol = ca.getLastColumn();

            // 判断下标在合并范围内
            if (cellsRow >= firstRow && cellsRow <= lastRow) {
                // 判断列
                if (cellsCol >= firstCol && cellsCol <= lastCol) {
                    break;
                }
            }
        }
        return backValue;
    }

    /**
     * Builds "#rrggbb" from the colour's RGB triplet, padding each component to two hex digits.
     * Example: {255, 0, 16} gives "#ff0010". It returns null for the automatic colour and "" for a
     * null colour, and readXLS skips the CSS property in both cases.
     */
    private String convertToStardColor(HSSFColor color) {
        StringBuffer sb = new StringBuffer("");
        if (null != color) {
            if (HSSFColor.AUTOMATIC.index == color.getIndex()) {
                return null;
            }
            sb.append("#");
            for (int i = 0; i < color.getTriplet().length; i++) {
                String ss = Integer.toHexString(color.getTriplet()[i]);
                if (null != ss && ss.length() < 2)
                    ss = "0" + ss;
                sb.append(ss);
            }
        }
        return sb.toString();
    }


    /**
     * 创建图片
     *
     * @param fileName 文件名称
     * @return
     */
    public String makePictureFile(String fileName) {

        try {
            //图片统一改例如为 .jpg
            File pictureFile = new File(mOutPicCachePath + File.separator + fileName + ".jpg");
            if (!pictureFile.exists())
                pictureFile.createNewFile();
            return pictureFile.getAbsolutePath();
        } catch (Exception e) {
            System.out.println("PictureFile Catch Exception");
            return null;
        }


    }

    /**
     * Writes the .doc picture at index presentPicture to the cache as "<index>.jpg", advances the
     * counter, and appends an img tag pointing at that file's absolute path to the HTML stream.
     * The index must be below pictures.size(); writeParagraphContent checks this before calling.
     */
    public void writePicture() {
        Picture picture = (Picture) pictures.get(presentPicture);

        byte[] picture2 = picture.getContent();
        String path = makePictureFile(String.valueOf(presentPicture));
        presentPicture++;
        File file = new File(path);
        try {
            // This local stream shadows the field only inside the try block; the write at the end
            // of the method goes to the field, that is the HTML page.
            FileOutputStream output = new FileOutputStream(file);
            output.write(picture2);
            output.close();

        } catch (Exception e) {
            System.out.println("outputPicture Exception");

        }
        // src is a plain filesystem path, so the page only shows the image when opened where the
        // cache directory is reachable.
        String temp2 = "<img src=\"" + path + "\"";
        String temp3 = ""
                + " style=\"width:100%;display:block;margin:auto\">";
        temp2 = temp2 + temp3;
        try {
            output.write(temp2.getBytes());
        } catch (Exception e) {
            System.out.println("output Exception");
        }
    }

    /**
     * Loads the source .doc and fills hwpf, range, pictures and tableIterator, the state that
     * readDOC and writeParagraphContent read. Open and read errors are only printed before
     * hwpf.getRange() is called.
     */
    private void getRange() {
        FileInputStream in2 = null;
        POIFSFileSystem pfs = null;
        try {
            in2 = new FileInputStream(mSrcWordPath);
            pfs = new POIFSFileSystem(in2);
            hwpf = new HWPFDocument(pfs);
        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        range = hwpf.getRange();
        //范围 段落

        pictures = hwpf.getPicturesTable().getAllPictures();

        tableIterator = new TableIterator(range);
    }

    /**
     * Same flow as writePicture, for bytes taken from a .docx archive. The cache file is named
     * from presentPicture, not from the image number in the archive, and the img tag carries no
     * style.
     */
    public void writeDOCXPicture(byte[] picture) {

        String path = makePictureFile(String.valueOf(presentPicture));
        presentPicture++;
        File file = new File(path);
        try {
            FileOutputStream output = new FileOutputStream(file);

            output.write(picture);
            output.close();

        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("outputPicture Exception");

        }
        String temp2 = "<img src=\"" + path + "\"";
        String temp3 = ">";
        temp2 = temp2 + temp3;
        try {
            output.write(temp2.getBytes());
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("output Exception");
        }

    }

    /**
     * 文字内容 img 样式写入
     *
     * @param para
     */
    public void writeParagraphContent(Paragraph para) {
        int j = para.numCharacterRuns();
        for (int k = 0; k < j; k++) {
            CharacterRun run = para.getCharacterRun(k);
            if (run.getPicOffset() != 0 && run.getPicOffset() < 1000) {
                try {
                    String str2 = run.text();
                    // Example: a one-run paragraph "Hello" is written plain, while each run of a
                    // two-run paragraph gets its own font wrappers.
                    if (str2.length() < 2 || j >= 2) {
                        // The run's size value goes straight into decideSize. Example: 24 falls in
                        // 20–29 and gives HTML size 5.
                        int size = run.getFontSize();
                        int col = run.getColor();
                        int style = decideSize(size);
                        String temp1 = "<font size=\"" + (style) + "\">";

                        String temp4 = "<font color=\"" + decideColor(col) + "\">";
                        output.write(temp1.getBytes());
                        output.write(temp4.getBytes());

                        if (run.isBold()) {
                            String temp5 = "<b>";
                            output.write(temp5.getBytes());
                        }
                        if (run.isItalic()) {
                            String temp6 = "<i>";
                            output.write(temp6.getBytes());
                        }

                        byte[] temp2 = TextUtils.htmlEncode(str2).getBytes();
                        output.write(temp2);
                        if (run.isBold()) {
                            String temp7 = "</b>";
                            output.write(temp7.getBytes());
                        }
                        if (run.isItalic()) {
                            String temp8 = "</i>";
                            output.write(temp8.getBytes());
                        }
                        // Two font tags were opened, one for size and one for colour, so two are
                        // closed.
                        String endFont = "</font>";
                        output.write(endFont.getBytes());
                        output.write(endFont.getBytes());
                    } else {
                        byte[] temp2 = TextUtils.htmlEncode(str2).getBytes();
                        output.write(temp2);
                    }
                } catch (Exception e) {
                    System.out.println("Write File Exception");
                }

            } else {
                if (presentPicture < pictures.size()) {
                    writePicture();
                }
            }
        }
    }

    /**
     * Only convert2Html reads the flag: it resets it to false at its start and checks it before
     * writing each picture. A call before a conversion starts, or after the picture loop has
     * finished, has no effect on that conversion.
     */
    public void cancle() {
        cancle = true;
    }

    /**
     * Converts a .doc with WordToHtmlConverter and writes the serialized HTML unchanged through
     * writeFile. Every picture is saved to the cache under its suggested name, and the pictures
     * manager returns the matching cache path as the img src. It has no cancel check and ignores
     * writeFile's boolean.
     */
    public void convert1Html(String docPath, String htmlPath)
            throws TransformerException, IOException,
            ParserConfigurationException {
        HWPFDocument wordDocument = new HWPFDocument(new FileInputStream(docPath));
        WordToHtmlConverter wordToHtmlConverter = new WordToHtmlConverter(
                DocumentBuilderFactory.newInstance().newDocumentBuilder()
                        .newDocument());
        // The picture bytes are not written here; the loop below writes every picture file, so the
        // paths this returns point at files that loop creates.
        wordToHtmlConverter.setPicturesManager(new PicturesManager() {
            @Override
            public String savePicture(byte[] content, PictureType pictureType, String suggestedName, float widthInches, float heightInches) {
                return mOutPicCachePath + "/" + suggestedName;
            }
        });

        List<Picture> pics = wordDocument.getPicturesTable().getAllPictures();
        if (pics != null) {
            for (int i = 0; i < pics.size(); i++) {
                Picture pic = pics.get(i);
                System.out.println(pic.suggestFullFileName());
                try {
                    pic.writeImageContent(new FileOutputStream(mOutPicCachePath + "/" + pic.suggestFullFileName()));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
        wordToHtmlConverter.processDocument(wordDocument);

        Document htmlDocument = wordToHtmlConverter.getDocument();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DOMSource domSource = new DOMSource(htmlDocument);
        StreamResult streamResult = new StreamResult(out);

        TransformerFactory tf = TransformerFactory.newInstance();
        Transformer serializer = tf.newTransformer();
        serializer.setOutputProperty(OutputKeys.ENCODING, "utf-8");//utf-8
        serializer.setOutputProperty(OutputKeys.INDENT, "yes");
        serializer.setOutputProperty(OutputKeys.METHOD, "html");
        serializer.transform(domSource, streamResult);

        out.close();

        writeFile(new String(out.toByteArray()), htmlPath);
    }

    /**
     * Converts a .doc to HTML. It loads the document, saves the pictures to the cache, runs
     * WordToHtmlConverter, and serializes the result as indented UTF-8 HTML. Then it rewrites
     * every style attribute to a fixed full-width block style and replaces the first span span
     * with the encoded text of the first paragraph. It returns false when cancelled during the
     * picture loop; otherwise it returns writeFile's result.
     */
    public boolean convert2Html(String docPath, String htmlPath)
            throws TransformerException, IOException,
            ParserConfigurationException {
        // Reset before work starts, so a cancel from an earlier run does not abort this one.
        cancle = false;
        FileInputStream docIn = new FileInputStream(docPath);
        HWPFDocument wordDocument;
        try {
            wordDocument = new HWPFDocument(docIn);
        } finally {
            // The source stream can close once HWPFDocument has read it, because all later steps
            // use the in-memory document.
            docIn.close();
        }
        WordToHtmlConverter wordToHtmlConverter = new WordToHtmlConverter(
                DocumentBuilderFactory.newInstance().newDocumentBuilder()
                        .newDocument());
        Range range = wordDocument.getRange();
        int numberOfParagraphs = range.numParagraphs();
        String firstParagraphText = "";

        if (numberOfParagraphs > 0) {
            Paragraph firstParagraph = range.getParagraph(0);
            // Read before conversion so the title replacement below can use it; with no paragraphs
            // it stays "" and that replacement is skipped.
            firstParagraphText = firstParagraph.text();
        }
        wordToHtmlConverter.setPicturesManager(new PicturesManager() {
            @Override
            public String savePicture(byte[] content, PictureType pictureType, String suggestedName, float widthInches, float heightInches) {

                // Matches the file names written in the loop below, so each img src points at a
                // saved picture.
                return mOutPicCachePath + "/" + suggestedName;
            }
        });

        List<Picture> pics = wordDocument.getPicturesTable().getAllPictures();
        if (pics != null) {
            for (int i = 0; i < pics.size(); i++) {
                Picture pic = pics.get(i);
                try {
                    // Checked before each picture. On cancel the method returns at once, and
                    // pictures already written stay in the cache.
                    if (cancle) {
                        return false;
                    }
                    FileOutputStream picOut = new FileOutputStream(mOutPicCachePath + "/" + pic.suggestFullFileName());
                    try {
                        pic.writeImageContent(picOut);
                    } finally {
                        picOut.close();
                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
        wordToHtmlConverter.processDocument(wordDocument);

        Document htmlDocument = wordToHtmlConverter.getDocument();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DOMSource domSource = new DOMSource(htmlDocument);
        StreamResult streamResult = new StreamResult(out);

        TransformerFactory tf = TransformerFactory.newInstance();
        Transformer serializer = tf.newTransformer();
        serializer.setOutputProperty(OutputKeys.ENCODING, "utf-8");//utf-8
        serializer.setOutputProperty(OutputKeys.INDENT, "yes");
        serializer.setOutputProperty(OutputKeys.METHOD, "html");
        serializer.transform(domSource, streamResult);

        out.close();

        // The matcher scans this text as it was before any replacement. string.replace swaps every
        // occurrence of each match, so a repeated attribute is simply replaced again.
        String string = new String(out.toByteArray());
        Matcher m = pattern.matcher(string);
        while (m.find()) {
            // Any element's style attribute is affected, not only images. Example: <p class="p1"
            // style="x"> becomes <p class="p1" style="width:100%;display:block;margin:auto">.
            String value = m.group();
            string = string.replace(value, "style=\"width:100%;display:block;margin:auto\">");
        }
        Matcher titleMatcher = titlePattern.matcher(string);
        // Because the pattern is greedy, when one line holds several spans the whole stretch from
        // the first <span to the last span> becomes a single span with class s1.
        if (titleMatcher.find() && !firstParagraphText.equals("")) {
            String value = titleMatcher.group();
            String newStr = "<span class=\"s1\">" + TextUtils.htmlEncode(firstParagraphText) + "</span>";
            string = string.replace(value, newStr);
        }
        return writeFile(string, htmlPath);
    }

    /**
     * Deletes and recreates the file, then writes the string as UTF-8 through a buffered writer.
     * It returns false on FileNotFoundException or IOException during the write. Errors while
     * closing in the finally block are ignored.
     */
    public boolean writeFile(String str, String path) {
        FileOutputStream fos = null;
        BufferedWriter bw = null;
        try {
            File file = new File(path);
            if (!file.exists()) {
                file.createNewFile();
            } else {
                file.delete();
                file.createNewFile();
            }
            fos = new FileOutputStream(file);
            bw = new BufferedWriter(new OutputStreamWriter(fos, "utf-8"));

            bw.write(str);
        } catch (FileNotFoundException fnfe) {
            fnfe.printStackTrace();
            return false;
        } catch (IOException ioe) {
            ioe.printStackTrace();
            return false;
        } finally {
            try {
                if (bw != null)
                    bw.close();
                if (fos != null)
                    fos.close();
            } catch (IOException ie) {
            }
        }
        return true;
    }


    // 在表格中使用
    private String convertAlignToHtml(short alignment) {
        String align = "left";
        switch (alignment) {
            case HSSFCellStyle.ALIGN_LEFT:
                align = "left";
                break;
            case HSSFCellStyle.ALIGN_CENTER:
                align = "center";
                break;
            case HSSFCellStyle.ALIGN_RIGHT:
                align = "right";
                break;
            default:
                break;
        }
        return align;
    }

    //在表格中使用
    private String convertVerticalAlignToHtml(short verticalAlignment) {
        String valign = "middle";
        switch (verticalAlignment) {
            case HSSFCellStyle.VERTICAL_BOTTOM:
                valign = "bottom";
                break;
            case HSSFCellStyle.VERTICAL_CENTER:
                valign = "center";
                break;
            case HSSFCellStyle.VERTICAL_TOP:
                valign = "top";
                break;
            default:
                break;
        }
        return valign;
    }

    /**
     * Maps a colour index to a hex string using the listed cases. An index outside 0–16 falls back
     * to black. Example: 2 gives "#0000FF" and 20 gives "#000000".
     */
    private String decideColor(int color) {
        String colorS = "#000000";
        switch (color) {
            case 0://Black
                break;
            case 1://Black
                break;
            case 2://Blue
                colorS = "#0000FF";
                break;
            case 3://Brigth Green
                colorS = "#00FF00";
                break;
            case 4://Brigth Green
                colorS = "#00FF00";
                break;
            case 5://Red
                colorS = "#FF0000";
                break;
            case 6://Red
                colorS = "#FF0000";
                break;
            case 7://Yellow
                colorS = "#FFFF00";
                break;
            case 8://white
                colorS = "#FFFFFF";
                break;
            case 9://Gray
                colorS = "#CCCCCC";
                break;
            case 10://Brigth Green
                colorS = "#00FF00";
                break;
            case 11://Brigth Green
                colorS = "#00FF00";
                break;
            case 12:
                colorS = "#080808";
                break;
            case 13://Yellow
                colorS = "#FFFF00";
                break;
            case 14://Yellow
                colorS = "#FFFF00";
                break;
            case 15://Gray
                colorS = "#CCCCCC";
                break;
            case 16://dark Gray
                colorS = "#080808";
                break;

        }
        return colorS;
    }

    /**
     * Buckets a size number into an HTML font size from 1 to 7. Example: 10 gives 2, 22 gives 5
     * and 48 gives 7. Zero or a negative value matches no range and keeps the default 3.
     */
    public int decideSize(int size) {
        int sizeS = 3;
        if (size >= 1 && size <= 8)
            sizeS = 1;
        else if (size >= 9 && size <= 11)
            sizeS = 2;
        else if (size >= 12 && size <= 14)
            sizeS = 3;
        else if (size >= 15 && size <= 19)
            sizeS = 4;
        else if (size >= 20 && size <= 29)
            sizeS = 5;
        else if (size >= 30 && size <= 39)
            sizeS = 6;
        else if (size >= 40)
            sizeS = 7;
        return sizeS;
    }
}
