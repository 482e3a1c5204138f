/*
 * Row holder for a group summary list. It binds one Ledgers record to a group name, a two-decimal
 * balance with its Cr/Dr marker, a debit and credit line, and a round letter badge. The holder
 * keeps its item view so that setAction can attach a click listener, which looks up the tapped row
 * in the given list by adapter position.
 */
package px.acv3.ledgers.parts;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.amulyakhare.textdrawable.util.ColorGenerator;

import java.text.DecimalFormat;
import java.util.ArrayList;

import px.acv3.R;
import px.acv2.models.acc.Ledgers;

public class VHolder_GroupSummary extends RecyclerView.ViewHolder{
    View thisView;
    /**
     * Always prints two decimals: 1500 shows as "1500.00" and 200.5 as "200.50".
     */
    DecimalFormat df = new DecimalFormat("0.00");
    Context context;
    ArrayList<Ledgers> aList;
    ImageView image;
    TextView L_GroupName,L_Balance,L_DebitCredit;



    public VHolder_GroupSummary(View itemView) {
        super(itemView);
        this.thisView=itemView;
        initUI(itemView);
    }

    private void initUI(View v) {

        image=v.findViewById(R.id.image);
        L_GroupName =v.findViewById(R.id.L_group_name);
        L_Balance =v.findViewById(R.id.L_balance);
        L_DebitCredit=v.findViewById(R.id.L_debit_credit);
    }

    public void setData(Ledgers master){
        L_GroupName.setText(master.getGroupName());
        L_Balance.setText(df.format(master.getBalance())+" "+ master.getCrdr());
        // Example: debit 1500 and credit 200.5 give "Debit: 1500.00 | Credit: 200.50".
        L_DebitCredit.setText("Debit: "+df.format(master.getDebit())+" | "+"Credit: "+df.format(master.getCredit()));

        image.setImageDrawable(getDrawable(master.getGroupName()));

    }

    public VHolder_GroupSummary setContext(Context context) {
        this.context = context;
        return this;
    }

    public void setAction(final ArrayList<Ledgers> aList) {

        thisView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, so the lookup follows the row's current
                // place. aList must be the list the adapter binds, in the same order.
                Ledgers master=aList.get(getAdapterPosition());
                long groupid= master.getChildGroupId();
                Bundle bundle=new Bundle();
                bundle.putLong("GROUP_ID",groupid);
            }
        });

    }

    /**
     * The badge is the name's first character on a circle, so the name must not be empty, since
     * charAt(0) throws on an empty string. The color is picked at random on each call, so a row
     * that is bound again may change color.
     */
    private Drawable getDrawable(String title){
        String thisDrawable=String.valueOf(title.charAt(0));
        TextDrawable tDrawable= TextDrawable.builder().buildRound(thisDrawable, ColorGenerator.MATERIAL.getRandomColor());

        return tDrawable;
    }
}
