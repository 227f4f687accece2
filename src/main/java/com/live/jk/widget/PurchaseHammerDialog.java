/*
 * Shows a popup for buying a quantity of items at a fixed unit price. The plus and minus icons
 * step count by one, write it into the number field and show count times price as the total. The
 * purchase button instead parses the number field and passes that value to purchaseListener, so
 * the field, not count, sets the amount bought. The number field also gets a HammerCountWatcher
 * built with this dialog. price and purchaseListener are public and must be set by the caller
 * before the buttons are used.
 */
package com.live.jk.widget;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.live.ngjk.R;

import razerdp.basepopup.BasePopupWindow;

import unnamed.HammerCountWatcher;

public class PurchaseHammerDialog extends BasePopupWindow {

    public TextView purchaseButton;
    public ImageView closeButton, plusButton, minusButton;
    public int count = 1;
    public int price;
    public TextView totalCoinView;
    public EditText countInput;
    public PurchaseListener purchaseListener;

    public PurchaseHammerDialog(Context context) {
        super(context);
    }

    // Builds the popup's content view
    @Override
    public View onCreateContentView() {
        View contentView = createPopupById(R.layout.purchase_hammer_dialog);
        TextView hammerCountView = contentView.findViewById(R.id.hammerCount);

        plusButton = contentView.findViewById(R.id.img_plus);
        minusButton = contentView.findViewById(R.id.img_minus);
        countInput = contentView.findViewById(R.id.edt_number);
        totalCoinView = contentView.findViewById(R.id.tv_total_coin);

        closeButton = contentView.findViewById(R.id.ic_close);
        // dismisses the popup
        closeButton.setOnClickListener(v -> {
            dismiss();
        });
        purchaseButton = contentView.findViewById(R.id.btn_purchase);
        purchaseButton.setOnClickListener(v -> {
            int purchaseCount = Integer.parseInt(countInput.getText().toString());
            purchaseListener.onPurchase(purchaseCount);
        });

        plusButton.setOnClickListener(v -> {
            count++;
            countInput.setText(count + "");
            // Example: with price 10 and count 1, one tap on plus gives count 2 and total 20; a
            // price left at 0 always shows a total of 0.
            int total = (count * price);
            totalCoinView.setText(total + "");
        });
        minusButton.setOnClickListener(v -> {
            count--;
            countInput.setText(count + "");
            int total = (count * price);
            totalCoinView.setText(total + "");
        });

        countInput.addTextChangedListener(new HammerCountWatcher(this));
        return contentView;
    }

    public interface PurchaseListener {
        void onPurchase(int count);
    }
}
