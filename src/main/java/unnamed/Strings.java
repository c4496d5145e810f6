/*
 * Reads the whole resource once as UTF-8, one character at a time, and splits it on '\n'. Each
 * line's position in the Vector is the id that get takes. A '\r' before a newline stays in the
 * string. A last line without a newline still counts if it is not empty, but a trailing newline
 * adds no empty entry. release empties the table, so any later get throws.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Vector;

// The strings table: /data/strings.txt, one string a line, numbered from 0
public final class Strings {
    private Vector strings;

    public Strings() throws IOException {
        strings = new Vector();

        InputStreamReader reader = new InputStreamReader(getClass().getResourceAsStream("/data/strings.txt"), "UTF-8");
        StringBuffer line = new StringBuffer();
        int c;

        while ((c = reader.read()) != -1) {
            if (c == '\n') {
                strings.addElement(line.toString());
                line.setLength(0);
            } else {
                line.append((char) c);
            }
        }

        if (line.length() > 0) {
            strings.addElement(line.toString());
        }

        reader.close();
    }

    public final String get(int id) {
        return (String) strings.elementAt(id);
    }

    public final void release() {
        strings.removeAllElements();
    }
}
