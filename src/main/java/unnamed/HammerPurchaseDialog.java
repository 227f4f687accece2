package unnamed;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.live.jk.widget.PurchaseHammerDialog;
import com.live.ngjk.R;

/**
 * Hammer purchase dialog of the smash-egg screen. The price of one hammer comes from the
 * "eggCoin" argument; the count starts at 1 and the total shown is count * price, e.g. 5 hammers
 * at 20 show 100. The buy button hands the typed count to the listener and closes the dialog.
 */
public class HammerPurchaseDialog extends DialogFragment {
    public PurchaseHammerDialog.PurchaseListener purchaseListener;
    public int price;
    public int count = 1;
    public EditText countInput;
    public TextView totalCoinView;

    public void setPurchaseListener(PurchaseHammerDialog.PurchaseListener listener) {
        this.purchaseListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.purchase_hammer_dialog, container, false);
        // Arguments are read on every show, so a price set before the next show is used.
        price = getArguments().getInt("eggCoin");
        count = 1;
        TextView priceView = view.findViewById(R.id.hammerCount);
        countInput = view.findViewById(R.id.edt_number);
        totalCoinView = view.findViewById(R.id.tv_total_coin);
        priceView.setText(price + "");
        countInput.setText(count + "");
        totalCoinView.setText(count * price + "");

        view.findViewById(R.id.ic_close).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.img_plus).setOnClickListener(v -> {
            count++;
            countInput.setText(count + "");
        });
        // The count never drops below 0.
        view.findViewById(R.id.img_minus).setOnClickListener(v -> {
            count = Math.max(0, count - 1);
            countInput.setText(count + "");
        });
        // Typed text and the buttons both end here: an empty field keeps the last count.
        countInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int after) {
                if (s.length() == 0) {
                    return;
                }
                count = Integer.parseInt(s.toString());
                totalCoinView.setText(count * price + "");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // An empty field buys nothing.
        view.findViewById(R.id.btn_purchase).setOnClickListener(v -> {
            if (countInput.getText().length() == 0) {
                return;
            }
            purchaseListener.onPurchase(Integer.parseInt(countInput.getText().toString()));
            dismiss();
        });
        return view;
    }
}
