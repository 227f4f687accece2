/*
 * Bottom dialog with a horizontal two-item menu for report and block. The constructor builds the
 * list and registers this dialog as the item listener, and onCreate stretches the window to full
 * width at the bottom. A tap is forwarded to the callback given to setClickCallback.
 */
package unnamed;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.live.jk.widget.entity.PersonalBottomMenuItem;
import com.live.ngjk.R;

import java.util.ArrayList;
import java.util.List;

public class PersonalBottomMenuDialog extends Dialog implements OnItemClickListener {

    public RecyclerView recyclerView;
    public PersonalBottomMenuAdapter adapter;
    public PersonalMenuCallback clickCallback;

    public PersonalBottomMenuDialog(Context context) {
        super(context, R.style.TransparentDialog);
        setContentView(R.layout.layout_personal_bottom_menu);

        recyclerView = findViewById(R.id.rv_personal_menu);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        List<PersonalBottomMenuItem> datas = new ArrayList<>();
        // The labels also act as identifiers, because onItemClick compares the name text; changing
        // a label here changes which dialog opens.
        datas.add(new PersonalBottomMenuItem(R.drawable.icon_report, "举报"));
        datas.add(new PersonalBottomMenuItem(R.drawable.icon_black, "拉黑"));
        adapter = new PersonalBottomMenuAdapter(datas);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    public void setClickCallback(PersonalMenuCallback clickCallback) {
        this.clickCallback = clickCallback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window attributes are set in onCreate, making the dialog span the width and sit at the
        // bottom; touching outside closes it.
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Taps before a callback is set are ignored. The callback must be a
        // PersonalDialogController or the cast throws; the block item shows the user dialog, any
        // other item the general one.
        if (clickCallback != null) {
            PersonalBottomMenuItem menuItem = (PersonalBottomMenuItem) adapter.getData().get(position);
            if (menuItem.getItemName().equals("拉黑")) {
                ((PersonalDialogController) clickCallback).showUserDialog();
            } else {
                ((PersonalDialogController) clickCallback).showDialog();
            }
        }
    }
}
