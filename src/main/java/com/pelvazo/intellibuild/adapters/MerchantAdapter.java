/*
 * Binds a MerchantList to a RecyclerView. onCreateViewHolder inflates a row and caches its four
 * views in a MerchantViewHolder, and onBindViewHolder copies one merchant's name, telephone and
 * email into them and loads its logo or a placeholder. The count and the rows are read from the
 * shared list on every call.
 */
package com.pelvazo.intellibuild.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.businessobjects.Merchant;
import com.pelvazo.intellibuild.businessobjects.MerchantList;
import com.pelvazo.intellibuild.utils.IntellibuildUtils;

/**
 * Lists suppliers with their logo, name and contact details. It shows the caller's list itself,
 * not a copy, so the caller refills that list and calls notifyDataSetChanged.
 */
public class MerchantAdapter extends RecyclerView.Adapter<MerchantAdapter.MerchantViewHolder> {
    private Context mContext;
    private MerchantList mMerchants;

    /**
     * merchants must not be null, since getItemCount calls size on it.
     */
    public MerchantAdapter(Context context, MerchantList merchants) {
        mContext = context;
        mMerchants = merchants;
    }

    @Override
    public int getItemCount() {
        return mMerchants.size();
    }

    @Override
    public MerchantViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent for its layout params but does not attach; RecyclerView adds
        // the row itself.
        return new MerchantViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_merchant, parent, false));
    }

    @Override
    public void onBindViewHolder(MerchantViewHolder holder, int position) {
        Merchant merchant = mMerchants.get(position);
        holder.mName.setText(merchant.getName());
        holder.mTelephone.setText(merchant.getTelephoneNumber());
        holder.mEmail.setText(merchant.getEmail());
        // Null or blank image names skip the download. The placeholder branch is needed because
        // holders are reused: without it, a row would keep the previous merchant's logo.
        if (IntellibuildUtils.isNotNullOrBlank(merchant.getImageName())) {
            // The same 64dp squared size that SupplierActivity downloads ahead.
            int size = IntellibuildUtils.dpToPixel(mContext, 64);
            IntellibuildUtils.loadImageLocallyThenRemotely(holder.mLogo, merchant.getImageName(), IntellibuildUtils.ImageType.image, IntellibuildUtils.ImageLoadType.normalImage_squared, size, size);
        } else {
            holder.mLogo.setImageResource(R.drawable.ic_place_holder);
        }
    }

    /**
     * Looks each view up once per inflated row, so binding does not search the layout again.
     */
    static class MerchantViewHolder extends RecyclerView.ViewHolder {
        private ImageView mLogo;
        private TextView mName;
        private TextView mTelephone;
        private TextView mEmail;

        MerchantViewHolder(View itemView) {
            super(itemView);
            mLogo = (ImageView) itemView.findViewById(R.id.logo);
            mName = (TextView) itemView.findViewById(R.id.name);
            mTelephone = (TextView) itemView.findViewById(R.id.telephone);
            mEmail = (TextView) itemView.findViewById(R.id.email);
        }
    }
}
