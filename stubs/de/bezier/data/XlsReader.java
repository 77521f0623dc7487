/*
 * Stand-in for the XlsReader class of the Processing library "XlsReader" (de.bezier.data),
 * which no package registry serves. It holds only what the sketch calls, and reads the
 * first sheet of an .xls file with Apache POI's HSSF.
 */
package de.bezier.data;

import java.io.IOException;
import java.io.InputStream;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Sheet;

import processing.core.PApplet;

public class XlsReader {

    private final Sheet sheet;

    /** Opens the file as the sketch finds any of its files (its data folder, then the classpath) and takes its first sheet. */
    public XlsReader(PApplet parent, String file) {
        try (InputStream in = parent.createInput(file)) {
            if (in == null) {
                throw new IllegalArgumentException("XlsReader: cannot find " + file);
            }
            try (HSSFWorkbook workbook = new HSSFWorkbook(in)) {
                sheet = workbook.getSheetAt(0);
            }
        } catch (IOException e) {
            throw new IllegalStateException("XlsReader: cannot read " + file, e);
        }
    }

    /** The number in the cell at that row and column, both counted from 0. */
    public float getFloat(int row, int col) {
        return (float) sheet.getRow(row).getCell(col).getNumericCellValue();
    }
}
