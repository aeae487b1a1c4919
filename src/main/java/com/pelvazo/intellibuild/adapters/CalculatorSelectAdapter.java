/*
 * RecyclerView adapter, built on Carbon's adapter base, that shows one card per calculator type
 * with a picture and a button label, and tracks a single selected position. Clicking the picture
 * or the button recolours the visible cards directly, records the position and reports it to an
 * optional AdapterView.OnItemClickListener. Rows bound later take their colours from
 * selectedPosition.
 */
package com.pelvazo.intellibuild.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import carbon.widget.Button;
import carbon.widget.CardView;
import carbon.widget.RecyclerView;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.businessobjects.CalculatorType;
import com.pelvazo.intellibuild.utils.IntellibuildUtils;

import java.util.ArrayList;

public class CalculatorSelectAdapter extends RecyclerView.Adapter<CalculatorSelectAdapter.CalculatorSelectHolder, CalculatorType> {

    private AdapterView.OnItemClickListener listener;
    private ArrayList<CalculatorType> items;
    private View.OnClickListener clickListener;
    /**
     * -1 means nothing is selected, so no row is highlighted until the first click.
     */
    private int selectedPosition = -1;
    public CalculatorSelectAdapter(ArrayList<CalculatorType> item){
        items=item;
    }

    @Override
    public CalculatorType getItem(int index){
        return items.get(index);
    }

    @Override
    public CalculatorSelectHolder onCreateViewHolder (ViewGroup parent, int viewType){
        final LayoutInflater inflater = (LayoutInflater) intellibuildApp.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.item_new_calculator, parent, false);
        CalculatorSelectHolder calculatorSelectHolder = new CalculatorSelectHolder(view);
        return calculatorSelectHolder;
    }

    /**
     * Maps a type's display name to its small drawable by exact, case-sensitive string match; any
     * other name returns 0.
     */
    protected int getCalculatorImage(CalculatorType calculatorType){
        int imageId = 0;
        if (calculatorType.getName().equals("Boundary Wall")) imageId = R.drawable.boundary_wall_image_small;
        else if (calculatorType.getName().equals("Vibracrete Wall")) imageId = R.drawable.vibracrete_wall_image_small;
        else if (calculatorType.getName().equals("Foundation")) imageId = R.drawable.foundation_image_small;
        else if (calculatorType.getName().equals("Filling")) imageId = R.drawable.filling_cylindrical_solid_small;
        else if (calculatorType.getName().equals("Suspended Concrete Decking")) imageId = R.drawable.insitu_deck_image_small;
        else if (calculatorType.getName().equals("Staircase")) imageId = R.drawable.staircase_lshape_image_small;
        else if (calculatorType.getName().equals("Roof")) imageId = R.drawable.roof_cross_gable_parapet_image_small;
        else if (calculatorType.getName().equals("Plaster and Screed")) imageId = R.drawable.plaster_image_small;
        else if (calculatorType.getName().equals("Brickwork")) imageId = R.drawable.brickwork_image_small;
        else if (calculatorType.getName().equals("Concrete Floor: Surfacebed")) imageId = R.drawable.surfacebed_small;
        return imageId;
    }

    @Override
    public void onBindViewHolder (final CalculatorSelectHolder holder, final int position){
        super.onBindViewHolder(holder, position);
        CalculatorType calculatorType = getItem(position);
        IntellibuildUtils.getPicasso().load(getCalculatorImage(calculatorType)).fit().centerInside().into(holder.image);
        holder.button.setText(calculatorType.getName());
        // The selected row is drawn inverted, with a dark background and white text, while the
        // others are white with dark text. Colouring here on each bind keeps recycled views from
        // carrying another row's highlight.
        boolean selected = position == selectedPosition;
        holder.itemView.setBackgroundColor(selected ? intellibuildApp.getContext().getResources().getColor(R.color.pocketqs_black_87percent) : Color.parseColor("#FFFFFF"));
        holder.button.setTextColor(selected ? Color.parseColor("#FFFFFF") : intellibuildApp.getContext().getResources().getColor(R.color.pocketqs_black_87percent));

        clickListener = new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // Assumes the button sits directly in a CardView whose parent is the RecyclerView.
                // Only attached children can be reset here; off-screen rows pick up the right
                // colours from selectedPosition when they are next bound.
                RecyclerView parent = (RecyclerView)holder.button.getParent().getParent();
                int childCount = parent.getChildCount();
                for (int x = 0; x < childCount; x++ ){
                    CardView child = (CardView)parent.getChildAt(x);
                    child.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    Button button = (Button)child.findViewById(R.id.calculator_button);
                    button.setTextColor(intellibuildApp.getContext().getResources().getColor(R.color.pocketqs_black_87percent));
                }

                ((CardView)holder.button.getParent()).setBackgroundColor(intellibuildApp.getContext().getResources().getColor(R.color.pocketqs_black_87percent));
                holder.button.setTextColor(Color.parseColor("#FFFFFF"));
                // position is the value captured when this holder was bound.
                selectedPosition = position;

                if (listener != null){
                    // No AdapterView or view exists here, so both are passed as null and the id as
                    // -1; receivers can rely only on the position.
                    listener.onItemClick(null, null, position, -1);
                }
            }
        };

        // The button and the picture share one listener, so either of them selects the card.
        holder.button.setOnClickListener(clickListener);
        holder.image.setOnClickListener(clickListener);
    }

    @Override
    public int getItemCount(){
        return items.size();
    }

    public class CalculatorSelectHolder extends android.support.v7.widget.RecyclerView.ViewHolder{

        ImageView image;
        carbon.widget.Button button;

        public CalculatorSelectHolder(View itemView) {
            super(itemView);
            image = (ImageView)itemView.findViewById(R.id.calculator_image);
            button = (carbon.widget.Button)itemView.findViewById(R.id.calculator_button);
        }
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener){
        this.listener = onItemClickListener;
    }

}
