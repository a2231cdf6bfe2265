package ru.valrivik.hcs.services.reformagkh;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ReformaGkhParser {

    /**
     * Returns an empty list when nothing matches; an id too large for an int makes parseInt throw.
     */
    public static List<ParsedItem> parse(String html) {
        List<ParsedItem> items = new ArrayList<>();
        // Group 2 cannot cross a line break, since "." does not match newlines, and stops at the
        // first closing anchor.
        String pattern = "href=\"/myhouse/profile/view/(\\d+)\">(.+?)</a>";
        Pattern r = Pattern.compile(pattern);
        Matcher m = r.matcher(html);
        while (m.find()) {
            ParsedItem item = new ParsedItem(Integer.parseInt(m.group(1)), m.group(2));
            items.add(item);
        }
        return items;
    }
}
