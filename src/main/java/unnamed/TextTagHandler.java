package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.Html;

import org.xml.sax.XMLReader;

/**
 * Handles the list tags of an update note that Html.fromHtml leaves alone: each li starts a new
 * line with a bullet, and the end of a list ends its line.
 */
public class TextTagHandler implements Html.TagHandler {
    public final Context context;

    /** Built by the update dialog for its note text. */
    public TextTagHandler(Dialog dialog) {
        this.context = dialog.getContext();
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if ("li".equalsIgnoreCase(tag)) {
            if (opening) {
                if (output.length() > 0 && output.charAt(output.length() - 1) != '\n') {
                    output.append('\n');
                }
                output.append("• ");
            }
        } else if (!opening && ("ul".equalsIgnoreCase(tag) || "ol".equalsIgnoreCase(tag))) {
            output.append('\n');
        }
    }
}
