// Stand-in for Carbon's carbon.widget.RecyclerView (library not served): a support RecyclerView, and an Adapter that also gives its items.
package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

public class RecyclerView extends android.support.v7.widget.RecyclerView {

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static abstract class Adapter<VH extends android.support.v7.widget.RecyclerView.ViewHolder, I> extends android.support.v7.widget.RecyclerView.Adapter<VH> {

        public abstract I getItem(int position);

        /** Binds nothing itself: subclasses bind their views and may call this first. */
        @Override
        public void onBindViewHolder(VH holder, int position) {
        }
    }
}
