/*
 * Adapter that turns a mixed list of Calculator, RequestForQuote and Job objects into list rows.
 * It inflates a different layout for each class and caches each row's views in a RowViewHolder
 * kept as the row's tag. getItemViewType gives each class its own type number, so the framework
 * only hands getView a recycled row of the matching layout. Every bind stores the current item in
 * the edit button's tag. The button's click listener, attached once at inflation, reads that tag
 * and forwards the item to the weakly held Callbacks. Status icons for all three row kinds are set
 * through setupStatusImageView.
 */
package com.pelvazo.intellibuild.adapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.activities.ProjectListActivity;
import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.businessobjects.Calculator;
import com.pelvazo.intellibuild.businessobjects.Job;
import com.pelvazo.intellibuild.businessobjects.RequestForQuote;
import com.pelvazo.intellibuild.calculations.interfaces.IRequestForQuote;
import com.pelvazo.intellibuild.utils.IntellibuildUtils;
import com.pelvazo.intellibuild.utils.Logger;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

public class CalculatorListAdapter extends ArrayAdapter<Object>{
    private static Logger logger = new Logger(CalculatorListAdapter.class);

	/**
	 * View lookups for one row, made once at inflation and reused while the row is recycled. The
	 * same fields serve all three layouts, and editButton is the Carbon image view whose click
	 * passes the row's item to onItemSelected.
	 */
	static class RowViewHolder {
        ImageView image;
        TextView name;
        TextView detail;
        ImageView statusImage;
        TextView statusText;
        TextView date;
        carbon.widget.ImageView editButton;
	}

    public interface CalculatorListAdapterActivity{
        void addAdHocRfq();

        void addCalculator();

        void addJob();

        void showJobScreenForJob(String jobId);

        void showMaterialListForCalculator(String calculatorId);

        void showMaterialListForRfq(String rfqId);

        void showTenderListForJob(String jobId);
    }

    private String mSelectedCalculatorId;
    /**
     * Selecting a calculator clears any selected material order, and setSelectedMaterialOrderId
     * does the reverse, so at most one of the two ids is set at a time.
     */
    public void setSelectedCalculatorId(String calculatorId){
        mSelectedCalculatorId=calculatorId;
        mSelectedMaterialOrderId=null;
    }
    public void setSelectedMaterialOrderId(String materialOrderId){
        mSelectedCalculatorId=null;
        mSelectedMaterialOrderId=materialOrderId;
    }
    private String mSelectedMaterialOrderId;

    private Boolean mTwoPaneBoolean;
    public static interface Callbacks {
        public void onItemSelected(BaseBusinessObject baseBusinessObject);
    }

    /**
     * Held weakly so the adapter does not keep the callback receiver alive. Click handlers check
     * both that setCallbacks was called and that the reference has not been cleared before calling
     * it.
     */
    private WeakReference<Callbacks> mCallbacks;

	/**
	 * Read only at inflation, where it decides whether the row's edit button gets a click
	 * listener.
	 */
	private Boolean mEditableBoolean;

	public CalculatorListAdapter(Context c, int rowResourceId, List<Object> rows, Boolean editableBoolean, Boolean twoPanesBoolean) {
		super(c, rowResourceId, rows);
		mEditableBoolean = editableBoolean;
        mTwoPaneBoolean=twoPanesBoolean;
		logger.debug("CalculatorListAdapter mEditableBoolean: " +mEditableBoolean);
	}

	public void setCallbacks(Callbacks callbacks) {
		mCallbacks=new WeakReference<>(callbacks);
		
	}

    @Override
    public int getViewTypeCount() {
        return 4;
    }

    @Override
    public int getItemViewType(int position) {
        // Each item class gets its own type, so convertView always comes from a row of the same
        // class: Calculator 0, RequestForQuote 1, Job 3, and null or any other object 2.
        Object item = this.getItem(position);

        if (item==null) return 2;
        if (item instanceof Calculator) return 0;
        if (item instanceof RequestForQuote) return 1;
        if (item instanceof Job) return 3;
        return 2;
    }

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// For a null or unrecognised item none of the branches below runs, and convertView is
		// returned as given.
		View row = convertView;
        int editButtonVisibility=0;
		RowViewHolder holder = null;
        Object item;

        item = this.getItem(position);

            if (item instanceof Calculator){

                final Calculator calculator=(Calculator)item;

                // A fresh row is inflated and its holder built only when nothing is recycled; the
                // recycled path just pulls the holder back from the tag.
                if (row == null) {
                    LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    row = inflater.inflate(R.layout.list_item_calculators, null);

                    holder = new RowViewHolder();
                    holder.image = (ImageView) row.findViewById(R.id.calculator_image);
                    holder.name = (TextView) row.findViewById(R.id.calculator_name);
                    holder.detail = (TextView) row.findViewById(R.id.calculator_detail);
                    holder.editButton = (carbon.widget.ImageView) row.findViewById(R.id.calculator_edit_material_list_button);
                    holder.statusImage = (ImageView) row.findViewById(R.id.status_image);
                    holder.statusText = (TextView) row.findViewById(R.id.status_text);
                    holder.date = (TextView) row.findViewById(R.id.date);

                    // The listener reads the item from the button's tag rather than capturing
                    // calculator, because the row, and the listener with it, is reused for other
                    // calculators. The tag is reset on every bind below.
                    if (mEditableBoolean) {


                        holder.editButton.setVisibility(View.VISIBLE);
                        holder.editButton.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                if (mCallbacks != null && mCallbacks.get() != null) {
                                    final Calculator calculator = (Calculator) v.getTag();
                                    mCallbacks.get().onItemSelected(calculator);
                                }
                            }
                        });

                    } else {
                        holder.editButton.setVisibility(View.GONE);
                    }

                    row.setTag(holder);
                } else {

                    // A recycled row without a RowViewHolder tag leaves holder null, and the bind
                    // step is skipped.
                    if (row.getTag() instanceof RowViewHolder) {
                        holder = (RowViewHolder) row.getTag();
                    }
                }

                if (holder != null) {
                    // The calculator's drawable is decoded with an 80dp by 80dp target size,
                    // converted to pixels for the current screen, rather than at full size.
                    holder.image.setImageBitmap(IntellibuildUtils.decodeSampledBitmapFromResource(row.getResources(), calculator.getImageResourceId(), IntellibuildUtils.dpToPixel(getContext(), 80), IntellibuildUtils.dpToPixel(getContext(), 80)));
                    holder.name.setText(calculator.getNameText());
                    holder.detail.setText(calculator.getSummaryText());
                    holder.editButton.setTag(calculator);

                    holder.editButton.setColorFilter(intellibuildApp.getContext().getResources().getColor(R.color.pocketqs_dark_blue), PorterDuff.Mode.SRC_IN);

                    // The visibility set here on every bind replaces the one chosen at inflation.
                    // The hosting context must implement RequestForQuote.RFQCancelListener, or
                    // this cast throws ClassCastException.
                    boolean canEdit = calculator.allowedToEdit((RequestForQuote.RFQCancelListener)getContext(), false, false);
                    holder.editButton.setVisibility(canEdit ? View.VISIBLE :View.GONE);

                    // Status, date and status text follow the calculator's highest-status quote
                    // when it has one. A calculator with none shows the New icon, its change date
                    // and the text Newly Created.
                    RequestForQuote highestStatusRFQ=calculator.getHighestStatusRFQ();
                    if (highestStatusRFQ!=null){
                        setupStatusImageView(holder.statusImage, highestStatusRFQ.getStatus());
                        holder.date.setText(intellibuildApp.dateToString(highestStatusRFQ.getLastAccessedTimestamp()));
                        holder.statusText.setText(highestStatusRFQ.getStatusString());
                    }
                    else{
                        setupStatusImageView(holder.statusImage, IRequestForQuote.Status.New);
                        holder.date.setText(intellibuildApp.dateToString(calculator.getChangeDate()));
                        holder.statusText.setText("Newly Created");
                    }
                }
            }
            else if (item instanceof RequestForQuote){

                final RequestForQuote rfq=(RequestForQuote)item;

                if (row == null) {
                    LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    row = inflater.inflate(R.layout.list_item_adhoc_rfq, null);

                    holder = new RowViewHolder();
                    holder.image = (ImageView) row.findViewById(R.id.rfq_image);
                    holder.name = (TextView) row.findViewById(R.id.rfq_name);
                    holder.detail = (TextView) row.findViewById(R.id.rfq_detail);
                    holder.editButton = (carbon.widget.ImageView) row.findViewById(R.id.rfq_edit_material_list_button);
                    holder.statusImage = (ImageView) row.findViewById(R.id.status_image);
                    holder.statusText = (TextView) row.findViewById(R.id.status_text);
                    holder.date = (TextView) row.findViewById(R.id.date);

                    // Same tag-based listener as the calculator row, here forwarding the quote.
                    if (mEditableBoolean) {
                        holder.editButton.setVisibility(View.VISIBLE);
                        holder.editButton.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                if (mCallbacks != null && mCallbacks.get() != null) {
                                    final RequestForQuote rfq = (RequestForQuote) v.getTag();
                                    mCallbacks.get().onItemSelected(rfq);
                                }
                            }
                        });

                    } else {
                        holder.editButton.setVisibility(View.GONE);
                    }

                    row.setTag(holder);
                } else {

                    if (row.getTag() instanceof RowViewHolder) {
                        holder = (RowViewHolder) row.getTag();
                    }
                }

                if (holder != null && rfq != null) {
                    // " (Pending Order)" is appended for any status other than Ordered; for
                    // example, a Requested quote named Walls shows "Walls (Pending Order)".
                    holder.name.setText(rfq.getName() + ( rfq.getStatus()== IRequestForQuote.Status.Ordered ? "" :  " (Pending Order)"));
                    String detailString = rfq.getSummaryText();
                    // A non-empty code goes on its own line above the summary; for example, code
                    // A1 gives "Code: A1", a newline, then the summary.
                    if (rfq.getCode() != null && !rfq.getCode().isEmpty()) {
                        detailString = "Code: " + rfq.getCode() + "\n" + detailString;
                    }

                    holder.detail.setText(detailString);
                    holder.editButton.setTag(rfq);

                    holder.editButton.setColorFilter(intellibuildApp.getContext().getResources().getColor(R.color.pocketqs_dark_blue), PorterDuff.Mode.SRC_IN);

                    // The map tells checkCanEdit which action and which quote the check comes
                    // from. Its result, not the editable flag, decides whether the button shows.
                    HashMap<String, Object> deleteData = new HashMap<>();
                    deleteData.put("source", ProjectListActivity.RFQCancellationSource.AdHocRfqClicked);
                    deleteData.put("rfq_id", rfq.getId());
                    boolean canDelete = rfq.checkCanEdit(false, (RequestForQuote.RFQCancelListener) getContext(), deleteData,false);

                    editButtonVisibility= !canDelete ? View.GONE : View.VISIBLE;
                    holder.editButton.setVisibility(editButtonVisibility);

                        // Unlike calculator rows, the status icon, date and text come straight
                        // from the quote itself.
                        setupStatusImageView(holder.statusImage, rfq.getStatus());
                        holder.date.setText(intellibuildApp.dateToString(rfq.getLastAccessedTimestamp()));
                        holder.statusText.setText(rfq.getStatusString());

                }
            }
            else if (item instanceof Job){

                final Job job = (Job) item;

                if (row == null) {
                    LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    row = inflater.inflate(R.layout.list_item_job, null);

                    holder = new RowViewHolder();
                    holder.image = (ImageView) row.findViewById(R.id.image);
                    holder.name = (TextView) row.findViewById(R.id.name);
                    holder.detail = (TextView) row.findViewById(R.id.detail);
                    holder.editButton = (carbon.widget.ImageView) row.findViewById(R.id.button);
                    holder.statusImage = (ImageView) row.findViewById(R.id.status_image);
                    holder.statusText = (TextView) row.findViewById(R.id.status_text);
                    holder.date = (TextView) row.findViewById(R.id.date);

                    // Forwards the Job stored in the button tag, in the same way as the other two
                    // row kinds.
                    if (mEditableBoolean) {
                        holder.editButton.setVisibility(View.VISIBLE);
                        holder.editButton.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                if (mCallbacks != null && mCallbacks.get() != null) {
                                    final Job job = (Job) v.getTag();
                                    mCallbacks.get().onItemSelected(job);
                                }
                            }
                        });

                    } else {
                        holder.editButton.setVisibility(View.GONE);
                    }

                    row.setTag(holder);
                } else {

                    if (row.getTag() instanceof RowViewHolder) {
                        holder = (RowViewHolder) row.getTag();
                    }
                }

                if (holder != null) {
                    holder.name.setText(job.getName());

                    // Descriptions over 100 characters are cut to the first 100, then back to the
                    // last space within them so no word is split, and get an ellipsis. For
                    // example, a 150-character text whose last space in the first 100 is at index
                    // 95 shows its first 95 characters plus "...". With no space, all 100 are
                    // kept.
                    if (job.getDescription().length() > 100){
                        String jobDescription = job.getDescription().substring(0,100);
                        int end = jobDescription.lastIndexOf(" ");
                        if (end > -1){
                            jobDescription = jobDescription.substring(0,end);
                        }
                        holder.detail.setText(jobDescription + "...");
                    } else {

                        holder.detail.setText(job.getDescription());
                    }

                    holder.editButton.setTag(job);
                    holder.editButton.setColorFilter(intellibuildApp.getContext().getResources().getColor(R.color.pocketqs_dark_blue), PorterDuff.Mode.SRC_IN);

                    // Job rows always use the New icon; only the text reflects the job's status,
                    // and PROPOSED is shown as the quote-received string.
                    setupStatusImageView(holder.statusImage, IRequestForQuote.Status.New);
                    holder.date.setText(intellibuildApp.dateToString(job.getStartDate()));

                    if (Job.Status.PROPOSED.getName().equals(job.getStatus())){
                        holder.statusText.setText(getContext().getString(R.string.quote_received));
                    } else {
                        holder.statusText.setText(job.getStatus());
                    }
                }
            }

		return row;
	}

    /**
     * Picks an icon and tint for a quote status: Ordered and Confirmed get the done icon in green,
     * and Filled and Requested get their arrow icons in the default 54% black. Any other status
     * keeps the outlined star in 54% black. SRC_IN tints the drawable's opaque pixels with the
     * chosen colour.
     */
    protected void setupStatusImageView(ImageView statusImage, IRequestForQuote.Status status) {
        Drawable statusDrawable = intellibuildApp.getContext().getResources().getDrawable(R.drawable.ic_star_border_black_24dp);
        int colour = intellibuildApp.getContext().getResources().getColor(R.color.pocketqs_black_54percent);
        switch (status){
            case Ordered:
                statusDrawable = intellibuildApp.getContext().getResources().getDrawable(R.drawable.ic_done_black_24dp);
                colour = intellibuildApp.getContext().getResources().getColor(R.color.pocketqs_green);
                break;
            case Confirmed:
                statusDrawable = intellibuildApp.getContext().getResources().getDrawable(R.drawable.ic_done_black_24dp);
                colour = intellibuildApp.getContext().getResources().getColor(R.color.pocketqs_green);
                break;
            case Filled:
                statusDrawable = intellibuildApp.getContext().getResources().getDrawable(R.drawable.ic_call_received_black_24dp);
                break;
            case Requested:
                statusDrawable = intellibuildApp.getContext().getResources().getDrawable(R.drawable.ic_call_made_black_24dp);
                break;
        }
        statusImage.setColorFilter(colour, PorterDuff.Mode.SRC_IN);
        statusImage.setImageDrawable(statusDrawable);
    }
}
