/*
 * Reads delimited text line by line from a Reader and splits each line into fields. readNext calls
 * readNextLine, which skips the configured leading lines once and marks the end of input, then
 * hands the line to parseLine. parseLine can pull further lines through readNextLine while a
 * quoted field is open, so it shares the reader position and end flag with readNext.
 */
package com.zalvonex.edfetmoi.common.utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class CSVReader {

    public BufferedReader reader;
    /**
     * Set to false only when the underlying reader returns null; it is never reset.
     */
    public boolean hasMoreLines = true;
    public char separator;
    public char quoteChar;
    /**
     * Number of leading lines dropped before the first returned line, for example 1 to skip a
     * header.
     */
    public int linesToSkip;

    public boolean headerSkipped;

    public CSVReader(Reader reader) {
        // Defaults to a semicolon separator, a double quote as quote char and no skipped lines.
        this(reader, ';', '"', 0);
    }

    public CSVReader(Reader reader, char separator, char quoteChar, int line) {
        this.reader = new BufferedReader(reader);
        this.separator = separator;
        this.quoteChar = quoteChar;
        this.linesToSkip = line;
    }

    public final String readNextLine() {
        try {
            // The skip runs only on the first call, so later calls, including those from
            // parseLine, read straight on.
            if(!headerSkipped) {
                for (int i = 0; i < this.linesToSkip; i++) {
                    this.reader.readLine();
                }
                headerSkipped = true;
            }
            String nextLine = this.reader.readLine();
            if (nextLine == null) {
                this.hasMoreLines = false;
            }
            // After end of input this keeps returning null even if the reader were to yield more.
            return this.hasMoreLines ? nextLine : null;
        } catch (IOException e) {
            // On an I/O error the exception is logged and null returned, but hasMoreLines stays
            // true.
            Timber.e("Stacktrace : %s", e.getLocalizedMessage());
            return null;
        }
    }

    public final String[] parseLine(String nextLine) {

        if (nextLine == null) {
            return null;
        }

        List<String> tokensOnThisLine = new ArrayList();
        StringBuffer sb = new StringBuffer();
        boolean inQuotes = false;

        do {

            // A field still open at line end continues on the next line, joined with a newline; if
            // input ends first, the partial field is kept as the last token.
            if (inQuotes) {
                // continuing a quoted section, reappend newline
                sb.append("\n");

                nextLine = this.readNextLine();
                if (nextLine == null) {
                    break;
                }
            }

            // iterate over all chars of nextLine
            for (int i = 0; i < nextLine.length(); i++) {
                char c = nextLine.charAt(i);

                if (c == quoteChar) {
                    // Inside quotes a doubled quote stands for one literal quote, and the second
                    // one is consumed.
                    if (inQuotes && nextLine.length() > i + 1 && nextLine.charAt(i + 1) == quoteChar) {
                        sb.append(nextLine.charAt(i + 1));
                        i++;
                    } else {
                        inQuotes = !inQuotes;
                        // A quote is kept as text only from index 3 on, when neither neighbour is
                        // a separator and it is not last; for "a";"b" every quote is dropped and
                        // the tokens are a and b.
                        if (i > 2 && nextLine.charAt(i - 1) != separator && nextLine.length() > i + 1 && nextLine.charAt(i + 1) != separator) {
                            sb.append(c);
                        }
                    }
                } else if (c == separator && !inQuotes) {
                    tokensOnThisLine.add(sb.toString());
                    sb = new StringBuffer();
                } else {
                    sb.append(c);
                }
            }
        } while (inQuotes);

        // The text after the last separator is always added, so an empty line yields one empty
        // token and a;b; yields a, b and an empty string.
        tokensOnThisLine.add(sb.toString());

        return tokensOnThisLine.toArray(new String[0]);
    }

    public String[] readNext() {
        String nextLine = this.readNextLine();
        // Returns null at end of input; otherwise the parsed fields of the next record, which may
        // span several lines.
        return this.hasMoreLines ? this.parseLine(nextLine) : null;
    }
}
