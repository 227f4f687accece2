/*
 * Bottom popup for buying hammers. It shows the per-hammer price, a quantity that plus and minus
 * change in steps of 10 or the user types, the total cost and the user's coins. On purchase it
 * hands the typed quantity to the PurchaseListener. The price is copied from eggCoin into
 * eggCoinPrice only in initData, which onCreate runs, so setmEggCoin must come before creation to
 * change what is shown.
 */
package com.live.jk.smashEgg.views;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.live.jk.widget.PurchaseHammerDialog;
import com.live.ngjk.R;
import com.lxj.xpopup.core.BottomPopupView;

import com.luck.picture.lib.tools.ScreenUtils;

public class PurchasePopup extends BottomPopupView {
    public TextView tvHammerCount;
    public ImageView imgPlus;
    public ImageView imgMinus;
    public EditText etNumber;
    public TextView tvTotalCoin;
    public TextView tvTotalUserCoin;
    public TextView btnPurchase;
    public ImageView imgClose;

    /**
     * Starts at 1, so the first total shown equals one hammer's price.
     */
    public int count = 1;
    public int eggCoinPrice;
    public int eggCoin;
    public int userCoin;

    public PurchaseHammerDialog.PurchaseListener purchaseListener;

    public PurchasePopup(Context context, int eggCoin) {
        super(context);
        this.eggCoin = eggCoin;
    }

    public int getmEggCoin() {
        return eggCoin;
    }

    public void setmEggCoin(int mEggCoin) {
        this.eggCoin = mEggCoin;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.purchase_hammer_dialog;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initData();
    }

    /**
     * May run before onCreate: the value is stored, and initData writes it to the view once the
     * views exist.
     */
    public void setCoin(int coin) {
        this.userCoin = coin;
        if (tvTotalUserCoin != null) {
            tvTotalUserCoin.setText(userCoin + "");
        }
    }

    public void setPurchaseListener(PurchaseHammerDialog.PurchaseListener listener) {
        purchaseListener = listener;
    }

    public final void initData() {
        tvHammerCount = findViewById(R.id.hammerCount);
        imgPlus = findViewById(R.id.img_plus);
        imgMinus = findViewById(R.id.img_minus);
        etNumber = findViewById(R.id.edt_number);
        tvTotalCoin = findViewById(R.id.tv_total_coin);
        tvTotalUserCoin = findViewById(R.id.tv_total_user_coin);

        // e.g. price 20 and count 1 show 20 as the price and 20 as the total.
        eggCoinPrice = eggCoin;
        int hamTotalCount = eggCoinPrice * count;
        tvHammerCount.setText(eggCoinPrice + "");
        tvTotalCoin.setText(hamTotalCount + "");

        imgClose = findViewById(R.id.ic_close);
        imgClose.setOnClickListener(v -> {
            dismiss();
        });

        btnPurchase = findViewById(R.id.btn_purchase);
        // Sends the number in the text field, not count, and sends nothing when the field is
        // empty. purchaseListener is called without a null check, so setPurchaseListener has to
        // run first.
        btnPurchase.setOnClickListener(v -> {
            if (!etNumber.getText().toString().isEmpty()) {
                int totalCount = Integer.parseInt(etNumber.getText().toString());
                purchaseListener.onPurchase(totalCount);
            }
        });

        imgPlus.setOnClickListener(v -> {
            // From the start value 1, taps give 11, 21, 31; with price 20, 11 hammers total 220.
            count += 10;
            // setText also fires onTextChanged below, which parses the same number back into count
            // and sets the total again.
            etNumber.setText(count + "");
            int totalCount = count * eggCoinPrice;
            tvTotalCoin.setText(totalCount + "");
        });

        imgMinus.setOnClickListener(v -> {
            count = count - 10;

            // Clamped at 0, so one tap takes 11 to 1 and takes 1 to 0 rather than -9.
            if (count < 0) {
                count = 0;
            }
            etNumber.setText(count + "");
            int totalCount = count * eggCoinPrice;
            tvTotalCoin.setText(totalCount + "");
        });

        etNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (etNumber.getText().toString().isEmpty()) {
                    return;
                }
                // The TextWatcher's own count parameter shadows the field, hence the qualified
                // name. Integer.parseInt throws NumberFormatException on text that is not an int
                // in range.
                PurchasePopup.this.count = Integer.parseInt(etNumber.getText().toString());
                int totalCount = PurchasePopup.this.count * eggCoinPrice;
                tvTotalCoin.setText(totalCount + "");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        tvTotalUserCoin.setText(userCoin + "");
    }

    @Override
    public int getMaxHeight() {
        // Caps the popup at 90% of the screen height, e.g. 1800 px on a 2000 px screen.
        return (int) (ScreenUtils.getScreenHeight(getContext()) * 0.9f);
    }
}
