// Stand-in for Carbon's carbon.widget.ProgressBar (library not served): an android.widget.ProgressBar that also takes progress as a fraction.
package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

public class ProgressBar extends android.widget.ProgressBar {

    public ProgressBar(Context context) {
        super(context);
    }

    public ProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** progress runs from 0 (none) to 1 (done). */
    public void setProgress(float progress) {
        setProgress(Math.round(progress * getMax()));
    }
}
