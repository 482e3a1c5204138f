/*
 * Binds one group-summary row: the group name, the balance followed by its getCrdr value, the
 * debit and credit totals, and a round letter badge. setAction must receive the list the rows were
 * bound from, because a click looks its entry up by adapter position.
 */
package px.acv2.ledgers.parts;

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

import px.acv2.R;
import px.acv2.models.acc.Ledgers;

public class VHolder_GroupSummary extends RecyclerView.ViewHolder {
    TextView L_GroupName, L_Balance, L_DebitCredit;
    ImageView image;
    DecimalFormat df = new DecimalFormat("0.00");
    Context context;
    View thisView;
    ArrayList<Ledgers> aList;

    public VHolder_GroupSummary(View view) {
        super(view);
        thisView = view;
        initUI(view);
    }

    private void initUI(View view) {

        image = view.findViewById(R.id.image);
        L_GroupName = view.findViewById(R.id.L_group_name);
        L_Balance = view.findViewById(R.id.L_balance);
        L_DebitCredit = view.findViewById(R.id.L_debit_credit);
    }

    public void setData(Ledgers i) {
        L_GroupName.setText(i.getGroupName());
        // For example, a balance of 1234.5 with crdr "Dr" shows "1234.50 Dr", since df always
        // prints two decimals.
        L_Balance.setText(df.format(i.getBalance()) + " " + i.getCrdr());
        L_DebitCredit.setText("Debit: " + df.format(i.getDebit()) + " | Credit: " + df.format(i.getCredit()));
        image.setImageDrawable(getDrawable(i.getGroupName()));

    }

    public VHolder_GroupSummary setContext(Context context) {
        this.context = context;
        return this;
    }

    public void setAction(final ArrayList<Ledgers> aList) {
        thisView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition is the row's current index in the adapter, and it must also
                // be a valid index into aList.
                Ledgers i = aList.get(getAdapterPosition());

                long group_id = i.getChildGroupId();

                Bundle B = new Bundle();
                // The clicked row's child group id is packed under the key "GROUP_ID".
                B.putLong("GROUP_ID", group_id);

            }
        });
    }


    /**
     * The badge shows the first character of name, so name must be non-empty or charAt(0) throws;
     * its color is drawn at random on every bind, so a rebound row can change color.
     */
    private Drawable getDrawable(String name) {

        java.lang.String letter = String.valueOf(name.charAt(0));
        TextDrawable drawable = TextDrawable.builder().buildRound(letter, ColorGenerator.MATERIAL.getRandomColor());

        return drawable;
    }
}
