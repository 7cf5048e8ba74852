/*
 * Wraps a grid, a text label and a button, plus a nested title template, so callers can change
 * visibility, text, enabled state, listeners and grid data either at once or in a batch. initViews
 * must run first: it looks the views up and records their starting state in parallel arrays
 * indexed 0 for the grid, 1 for the label and 2 for the button. While setTransaction(true) is in
 * effect, setters only store values and raise dirty. refreshViews then posts refresh to the UI
 * thread, which copies the stored values onto the views. The ById methods route a resource id to
 * the matching per-component setter.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.app.Fragment;
import android.os.Parcelable;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dorronex.sweetlover.newapp.R;

import java.util.ArrayList;

public class VT_act_edit_phone_chat_price {
    
    public View view_informatic_title;
    /**
     * Created eagerly so initViews, setTransaction and refresh can call the nested template
     * without a null check; it follows this template's transaction flag.
     */
    public VT_informatic_title informatic_title = new VT_informatic_title();
    
    public GridView gv_price;
    public TextView tv_text;
    public Button btn_edit;
    
    /**
     * Buffered grid state; GvPriceData can differ from the adapter's own list until refresh copies
     * it across.
     */
    private ParcelableListAdapter GvPriceAdapter;
    private ArrayList<? extends Parcelable> GvPriceData;
    /**
     * Seeded from the views in initViews, so the first setter call compares against what the
     * layout already shows.
     */
    private CharSequence txt_tv_text;
    private CharSequence txt_btn_edit;
    
    private boolean transaction = false;
    /**
     * Being volatile, a write from a setter on another thread is visible to the loop in refresh on
     * the UI thread.
     */
    private volatile boolean dirty;
    /**
     * Index 0 is the grid, 1 the label, 2 the button. Visibility needs no change flag because
     * refresh compares it with the view directly. componentsAble holds 1 for enabled and 0 for
     * disabled.
     */
    private int[] componentsVisibility = new int[3];
    private int[] componentsDataChanged = new int[3];
    private int[] componentsAble = new int[3];
    /**
     * Holds the id of the component most recently addressed by a per-component method; the ById
     * dispatchers set it only through those methods.
     */
    private int latestId;
    private Fragment[] fragments = new Fragment[0];
    /**
     * Must run before any setter, since every setter reads or writes the live view fields. The
     * argument is the root to search, and the layout must contain all four ids for later calls on
     * these fields to work.
     */
    public void initViews(View activity) {
        gv_price = (GridView) activity.findViewById(R.id.gv_price);
        componentsVisibility[0] = gv_price.getVisibility();
        componentsAble[0] = gv_price.isEnabled() ? 1 : 0;
        tv_text = (TextView) activity.findViewById(R.id.tv_text);
        componentsVisibility[1] = tv_text.getVisibility();
        componentsAble[1] = tv_text.isEnabled() ? 1 : 0;
        txt_tv_text = tv_text.getText();
        btn_edit = (Button) activity.findViewById(R.id.btn_edit);
        componentsVisibility[2] = btn_edit.getVisibility();
        componentsAble[2] = btn_edit.isEnabled() ? 1 : 0;
        txt_btn_edit = btn_edit.getText();
        view_informatic_title = activity.findViewById(R.id.informatic_title);
        informatic_title.initViews(view_informatic_title);
        return;
    }
    
    public void initViews(Activity activity) {
        // Searches the window's decor view, which covers the activity's whole view hierarchy.
        initViews(activity.getWindow().getDecorView());
        return;
    }
    
    public void setGvPriceVisible(int visible) {
        latestId = R.id.gv_price;
        // The check is against both the live view and the buffered value.
        if (gv_price.getVisibility() != visible || componentsVisibility[0] != visible){
            componentsVisibility[0] = visible;
            if (!transaction) {
                VThelper.setViewVisible(gv_price, visible);
            } else {
                dirty = true;
            }
        }
        return;
    }
    
    /**
     * The adapter must be non-null, because its list is read at once. Inside a transaction, the
     * data flag makes refresh attach this adapter to the grid and push the list.
     */
    public void setGvPriceAdapter(ParcelableListAdapter adapter) {
        latestId = R.id.gv_price;
        GvPriceAdapter = adapter;
        GvPriceData = adapter.getData();
        if(!transaction) {
            VThelper.setAdapterViewData(gv_price, adapter);
        } else {
            componentsDataChanged[0] = 1;
            dirty = true;
        }
        return;
    }
    
    public boolean isExistGvPriceAdapter() {
        latestId = R.id.gv_price;
        return GvPriceAdapter != null;
    }
    
    /**
     * Delegates to the current adapter, so an adapter must have been set before this is called;
     * pos is passed on unchanged.
     */
    public Object getDataFromGvPrice(int pos) {
        latestId = R.id.gv_price;
        return GvPriceAdapter.getItem(pos);
    }
    
    /**
     * Only the list is replaced; the adapter stays the one set earlier.
     */
    public void setGvPriceData(ArrayList<? extends Parcelable> data) {
        latestId = R.id.gv_price;
        GvPriceData = data;
        if(!transaction) {
            VThelper.setAdapterData(GvPriceAdapter, GvPriceData);
        } else {
            componentsDataChanged[0] = 1;
            dirty = true;
        }
        return;
    }
    
    public void setTvTextVisible(int visible) {
        latestId = R.id.tv_text;
        if (tv_text.getVisibility() != visible || componentsVisibility[1] != visible){
            componentsVisibility[1] = visible;
            if (!transaction) {
                VThelper.setViewVisible(tv_text, visible);
            } else {
                dirty = true;
            }
        }
        return;
    }
    
    public void setTvTextOnClickListener(View.OnClickListener listener) {
        latestId = R.id.tv_text;
        tv_text.setOnClickListener(listener);
        return;
    }
    
    public void setTvTextOnTouchListener(View.OnTouchListener listener) {
        latestId = R.id.tv_text;
        tv_text.setOnTouchListener(listener);
        return;
    }
    
    public void setTvTextTxt(CharSequence str) {
        latestId = R.id.tv_text;
        // Example: if the stored text is "abc", a different String object "abc" passes the
        // identity test but fails the equals test, so nothing changes. A null argument against
        // non-null stored text does apply, and null against null is skipped.
        if (str != txt_tv_text && (str == null || !str.equals(txt_tv_text))) {
            txt_tv_text = str;
            if(!transaction) {
                VThelper.setTextViewTxt(tv_text, str);
            } else {
                componentsDataChanged[1] = 1;
                dirty = true;
            }
        }
        return;
    }
    
    public void setTvTextEnable(boolean enable) {
        latestId = R.id.tv_text;
        // The buffered value is compared as well, because while a transaction is open the view has
        // not yet received earlier buffered values.
        if (tv_text.isEnabled() != enable || componentsAble[1] != (enable ? 1 : 0)){
            componentsAble[1] = enable ? 1:0;
            if (!transaction) {
                VThelper.setViewEnabled(tv_text, enable);
            } else {
                // This shares the text's change flag, so refresh re-applies both the label's text
                // and its enabled state when either changed.
                componentsDataChanged[1] = 1;
                dirty = true;
            }
        }
        return;
    }
    
    public void setBtnEditVisible(int visible) {
        latestId = R.id.btn_edit;
        if (btn_edit.getVisibility() != visible || componentsVisibility[2] != visible){
            componentsVisibility[2] = visible;
            if (!transaction) {
                VThelper.setViewVisible(btn_edit, visible);
            } else {
                dirty = true;
            }
        }
        return;
    }
    
    public void setBtnEditOnClickListener(View.OnClickListener listener) {
        latestId = R.id.btn_edit;
        btn_edit.setOnClickListener(listener);
        return;
    }
    
    public void setBtnEditOnTouchListener(View.OnTouchListener listener) {
        latestId = R.id.btn_edit;
        btn_edit.setOnTouchListener(listener);
        return;
    }
    
    public void setBtnEditTxt(CharSequence str) {
        latestId = R.id.btn_edit;
        if (str != txt_btn_edit && (str == null || !str.equals(txt_btn_edit))) {
            txt_btn_edit = str;
            if(!transaction) {
                VThelper.setTextViewTxt(btn_edit, str);
            } else {
                componentsDataChanged[2] = 1;
                dirty = true;
            }
        }
        return;
    }
    
    public void setBtnEditEnable(boolean enable) {
        latestId = R.id.btn_edit;
        if (btn_edit.isEnabled() != enable || componentsAble[2] != (enable ? 1 : 0)){
            componentsAble[2] = enable ? 1:0;
            if (!transaction) {
                VThelper.setViewEnabled(btn_edit, enable);
            } else {
                componentsDataChanged[2] = 1;
                dirty = true;
            }
        }
        return;
    }
    
    /**
     * Ids of other components, including the grid's, are ignored.
     */
    public void setTextViewById(String value, int id) {
        if (id == R.id.tv_text) {
            setTvTextTxt(value);
        } else if (id == R.id.btn_edit) {
            setBtnEditTxt(value);
        }
        return;
    }
    
    /**
     * No component here takes a listener through this method, so the call has no effect.
     */
    public void setLayoutOnClickListenerViewById(View.OnClickListener listener, int id) {
        return;
    }
    
    public void setLayoutOnTouchListenerViewById(View.OnTouchListener listener, int id) {
        return;
    }
    
    public void setViewVisibleById(int visibility, int id) {
        if (id == R.id.gv_price) {
            setGvPriceVisible(visibility);
        } else if (id == R.id.tv_text) {
            setTvTextVisible(visibility);
        } else if (id == R.id.btn_edit) {
            setBtnEditVisible(visibility);
        }
        return;
    }
    
    public void setOnCheckStateChangeListenerById(RadioGroup.OnCheckedChangeListener listener, int id) {
        return;
    }
    
    /**
     * Only the grid's id is handled; any other id leaves the adapters untouched.
     */
    public void setAdapterById(ParcelableListAdapter adapter, int id) {
        if (id == R.id.gv_price) {
            setGvPriceAdapter(adapter);
        }
        return;
    }
    
    public boolean isExistAdapterById(int id) {
        if (id == R.id.gv_price) {
            return isExistGvPriceAdapter();
        }
        return false;
    }
    
    /**
     * Returns null for any id other than the grid's.
     */
    public Object getAdapterDataFromPosById(int pos, int id) {
        if (id == R.id.gv_price) {
            return getDataFromGvPrice(pos);
        }
        return null;
    }
    
    public void setAdapterDataById(ArrayList<? extends Parcelable> data, int id) {
        if (id == R.id.gv_price) {
            setGvPriceData(data);
        }
        return;
    }
    
    /**
     * The grid has no enable setter, so its id falls through and nothing changes.
     */
    public void setViewEnableById(boolean enable, int id) {
        if (id == R.id.tv_text) {
            setTvTextEnable(enable);
        } else if (id == R.id.btn_edit) {
            setBtnEditEnable(enable);
        }
        return;
    }
    
    public void setRadioGroupSelected(int resid, int id) {
        return;
    }
    
    public void setRadioGroupSelected(View v, int id) {
        return;
    }
    
    /**
     * Posted to the UI thread because refresh touches views; runOnUiThread runs the task at once
     * when the caller is already on that thread.
     */
    public void refreshViews(final Activity activity) {
        activity.runOnUiThread(new Runnable(){
            public void run() {
                refresh(activity);
            }
        });
        return;
    }
    
    // Applies the state buffered while a transaction was open.
    private void refresh(Activity activity) {
        // Loops rather than running once: if a setter raises dirty while a pass is under way,
        // another pass applies the newer values. Clearing dirty before the pass keeps such a raise
        // from being lost.
        while(dirty) {
            dirty = false;
            if (gv_price.getVisibility() != componentsVisibility[0]){
                gv_price.setVisibility(componentsVisibility[0]);
            }
            // The flag is set only by setGvPriceAdapter and setGvPriceData, so GvPriceAdapter is
            // expected to be set by then.
            if (componentsDataChanged[0] == 1){
                if (gv_price.getAdapter() != GvPriceAdapter){
                    gv_price.setAdapter(GvPriceAdapter);
                }
                // The data is replaced only when it is a different list object from the adapter's
                // current one; an adapter set through setGvPriceAdapter already holds its own
                // list. Either way the grid is told, as the list may have changed in place.
                if (GvPriceAdapter.getData() != GvPriceData){
                    GvPriceAdapter.setData(GvPriceData);
                }
                // Only a BaseAdapter is notified; another adapter type gets its data set but no
                // change notice from here.
                if (GvPriceAdapter instanceof BaseAdapter) {
                    ((BaseAdapter) GvPriceAdapter).notifyDataSetChanged();
                }
                componentsDataChanged[0] = 0;
            }
            if (tv_text.getVisibility() != componentsVisibility[1]){
                tv_text.setVisibility(componentsVisibility[1]);
            }
            // Both text and enabled state are written whenever either one was flagged, using the
            // latest buffered values.
            if (componentsDataChanged[1] == 1){
                tv_text.setText(txt_tv_text);
                tv_text.setEnabled(componentsAble[1] == 1);
                componentsDataChanged[1] = 0;
            }
            if (btn_edit.getVisibility() != componentsVisibility[2]){
                btn_edit.setVisibility(componentsVisibility[2]);
            }
            if (componentsDataChanged[2] == 1){
                btn_edit.setText(txt_btn_edit);
                btn_edit.setEnabled(componentsAble[2] == 1);
                componentsDataChanged[2] = 0;
            }
        }
        // The nested title is refreshed after the loop, so its own buffered changes apply even
        // when this template had none.
        informatic_title.refreshViews(activity);
    }

    /**
     * Clearing the flag does not push buffered values by itself; refreshViews must be called
     * afterwards to apply them to this template and the title.
     */
    public void setTransaction(boolean flag) {
        transaction = flag;
        informatic_title.setTransaction(flag);
    }
    
    public boolean getTransaction() {
        return transaction;
    }
}
