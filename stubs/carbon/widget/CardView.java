// Stand-in for Carbon's carbon.widget.CardView (library not served): a plain android.widget.LinearLayout, as its children get LinearLayout.LayoutParams.
package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

public class CardView extends android.widget.LinearLayout {

    public CardView(Context context) {
        super(context);
    }

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
