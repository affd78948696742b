// Stand-in for kotlin's lineSequence().iterator(): lines split on \n, \r\n or \r.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class LineIterator implements Iterator {
    private final String text;
    private int position;

    public LineIterator(String text) {
        this.text = text;
    }

    @Override
    public boolean hasNext() {
        return this.position <= this.text.length();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        String s = this.text;
        int end = this.position;
        while (end < s.length() && s.charAt(end) != '\n' && s.charAt(end) != '\r') {
            end++;
        }
        String line = s.substring(this.position, end);
        if (end < s.length() && s.charAt(end) == '\r' && end + 1 < s.length() && s.charAt(end + 1) == '\n') {
            end++;
        }
        this.position = end + 1;
        return line;
    }
}
