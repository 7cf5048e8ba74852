/*
 * Shows a paged grid of market gifts and lets the user pick one gift to send. onCreate submits a
 * gift-list operation whose transaction carries this fragment. When setData receives type 145,
 * initView splits the list into pages of eight, builds one four-column grid per page, and gives
 * the grids to the ViewPager through pageAdapter. Grid clicks and the send button share selectGift
 * and currentView. The send button passes the selection to the attached activity's
 * OnBuyGiftListener. initView uses pager, which onCreateView assigns, so the data must arrive
 * after the view exists.
 */
package com.dorronex.sweetlover.activity2.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dorronex.sweetlover.activity.intf.ListDataActivity;
import com.dorronex.sweetlover.activity2.fragment.intf.OnBuyGiftListener;
import com.dorronex.sweetlover.activity2.operation.GetMarketGiftListOp;
import com.dorronex.sweetlover.activity2.tx.GetMarketGiftListTx;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.feed.util.ToastUtil;
import com.dorronex.sweetlover.model.GiftItem;
import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.utils.ImageManager;
import com.dorronex.sweetlover.utils.common.Picture;
import com.dorronex.sweetlover.utils.imageloader2.PostProcess;
import com.dorronex.sweetlover.view.EnhanceGridView;
import com.dorronex.sweetlover.viewtemplate.generated.VT_dialog_gift_list;
import com.dorronex.sweetlover.viewtemplate.generated.VT_gift_item;

import java.util.ArrayList;
import java.util.Iterator;

public class GiftFragment extends BaseFragment implements  ListDataActivity {

    protected static final String TAG = "GiftFragment";

    /**
     * Taken from the host activity in onAttach. The send button hands the chosen gifts to it.
     */
    private OnBuyGiftListener mListener;

    /**
     * One prebuilt grid per page, indexed by page position. pageAdapter adds these to the pager
     * and removes them from it, but they stay in this list.
     */
    private ArrayList<View> views = new ArrayList<View>();

    /**
     * Gifts per page. With the four columns set in initView, a full page is two rows.
     */
    private static int PAGE_SIZE = 8;

    private ViewPager pager;

    /**
     * Bound to the inflated layout in onCreateView. It owns the send button and the page
     * indicator.
     */
    private VT_dialog_gift_list vt = new VT_dialog_gift_list();

    /**
     * Holds the chosen gift. Every click handler clears it before adding, so it holds at most one.
     * The send button only acts when it is non-empty.
     */
    private ArrayList<GiftItem> selectGift = new ArrayList<GiftItem>();

    /**
     * One adapter per page, rebuilt by initView. setLoadingCompleted walks it to switch image
     * loading on.
     */
    private ArrayList<GiftGridAdapter> giftAdapters = new ArrayList<GiftGridAdapter>();

    /**
     * Holder of the highlighted grid item, so the next click or a send can remove its highlight.
     */
    private VT_gift_item currentView ;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A host activity that does not implement OnBuyGiftListener fails here with a message
            // naming it, not later at send time.
            mListener = (OnBuyGiftListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnBuyGiftListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The request starts before any view exists. Its result is only usable once onCreateView
        // has set pager.
        getGiftsDatas();
    }



    /**
     * Switches every page adapter into image-loading mode. Each adapter refreshes only on its
     * first call, so repeated calls cost nothing.
     */
    public void setLoadingCompleted(){
        Iterator<GiftGridAdapter> iter = giftAdapters.iterator();
        while(iter.hasNext()){
            GiftGridAdapter gg = iter.next();
            gg.setLoading();
        }
    }

    @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_gift_list, null);
        vt.initViews(view);
        // When the view is recreated with a gift still selected, the send button starts enabled.
        if (selectGift.size() > 0) {
            vt.setSendEnable(true);
        } else {
            vt.setSendEnable(false);
        }
        pager = (ViewPager) view.findViewById(R.id.gift_list);
        return view;
	}

    /**
     * Builds the pages for a fresh gift list, one grid and one adapter per page.
     */
    private void initView(ArrayList<GiftItem> gifts) {
        int pages;
        // Rounds up to whole pages. 17 gifts gives 17 % 8 = 1, so 17 / 8 + 1 = 3 pages holding 8,
        // 8 and 1 gifts. 16 gives 2 pages. An empty list gives 0 pages and no grids.
        if (gifts.size() % PAGE_SIZE == 0) {
            pages = gifts.size() / PAGE_SIZE;
        } else {
            pages = gifts.size() / PAGE_SIZE + 1;

        }
        // The indicator is set up only when there is more than one page to swipe through.
        if (pages > 1) {
            vt.gift_slidepic_indicator.setColor(Color.parseColor("#999999"), Color.parseColor("#b76bbe"));
            vt.gift_slidepic_indicator.setNum(pages);
            vt.gift_slidepic_indicator.setCurItem(0);
        }
        giftAdapters.clear();
        for (int i = 0; i < pages; i++) {
            EnhanceGridView grid = new EnhanceGridView(getActivity());
            grid.setNumColumns(4);
            views.add(grid);

            ArrayList<GiftItem> tmp = new ArrayList<GiftItem>();
            // The last page takes whatever remains, so page 2 of 17 gifts takes subList(16, 17).
            // The sublist is copied into tmp, so each adapter holds its own list, not a view of
            // gifts.
            tmp.addAll(i == pages - 1 ? gifts.subList(PAGE_SIZE * i, gifts.size()) : gifts
                    .subList(PAGE_SIZE * i, (i + 1) * PAGE_SIZE));
            GiftGridAdapter gg = new GiftGridAdapter(tmp);
            grid.setAdapter(gg);
            giftAdapters.add(gg);
        }

        // Send button. With a selection, it removes the highlight and forgets the holder, then
        // passes the list to the listener and empties it. Without one, it shows a hint toast.
        vt.setSendOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectGift.size() > 0) {
                    getCurrentView().iv_selected.setVisibility(View.GONE);
                    getCurrentView().gift_item.setBackgroundColor(Color.parseColor("#ffffff"));
                    setCurrentView(null);
                    if (mListener != null) {
                        mListener.onBuyAction(selectGift);
                    }
                    // The same list object given to onBuyAction is cleared right after the call,
                    // so a listener that keeps it must copy it first.
                    selectGift.clear();
                } else {
                    ToastUtil.showMessage(getActivity(),getActivity().getResources().getString(R.string.select_gift_hint));
                }
            }
        });

        pager.setAdapter(pageAdapter);
        // Keeps the page indicator in step with the page the user swipes to.
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrollStateChanged(int arg0) {
            }

            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int pos) {
                vt.gift_slidepic_indicator.setCurItem(pos);
            }
        });
    }

    /**
     * Fetches the gift list asynchronously through CmdCoordinator. Setting tx.f to this fragment
     * gives the transaction the ListDataActivity whose setData receives the list.
     */
    private void getGiftsDatas(){
       GetMarketGiftListTx tx = new GetMarketGiftListTx();
       tx.f = this;
       GetMarketGiftListOp get = new GetMarketGiftListOp(getActivity(), tx);
       CmdCoordinator.submit(get);
    }

    /**
     * Serves the prebuilt grids from views. instantiateItem adds the grid and returns that same
     * view as the page key, so isViewFromObject is an identity check. destroyItem only detaches
     * the grid from the pager.
     */
    PagerAdapter pageAdapter = new PagerAdapter() {
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
        public int getCount() {
            return views.size();
        }
        public Object instantiateItem(ViewGroup container, int position) {
            ((ViewPager) container).addView(views.get(position));
            return views.get(position);
        }
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView(views.get(position));
        }
    };

    public VT_gift_item getCurrentView() {
        return currentView;
    }

    public void setCurrentView(VT_gift_item currentView) {
        this.currentView = currentView;
    }

    @Override
    public void setData(int type, int status, ArrayList data, boolean more) {
        if (type == 145) {
            initView(data);
        }
    }

    /**
     * Grid adapter for one page of gifts. Prices always show; images show only after setLoading.
     */
    class GiftGridAdapter extends BaseAdapter {
        private ArrayList<GiftItem> datas;

        /**
         * Stays false until setLoading, so image downloads do not start before setLoadingCompleted
         * is called.
         */
        private boolean load = false;

        GiftGridAdapter() {
        }

        GiftGridAdapter(ArrayList<GiftItem> datas) {
            this.datas = datas;
        }

        public ArrayList<GiftItem> getDatas() {
            return datas;
        }

        public void setDatas(ArrayList<GiftItem> datas) {
            this.datas = datas;
        }

        @Override
        public int getCount() {
            // A null list, as left by the no-argument constructor, shows as zero items, not a
            // crash.
            return datas == null ? 0 : datas.size();
        }

        @Override
        public Object getItem(int position) {
            return datas.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
        /**
         * Turns image loading on once and redraws the grid so visible items request their
         * pictures.
         */
        public void setLoading(){
            if (!load) {
                load = true;
                this.notifyDataSetChanged();
            }
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses recycled item views. The VT_gift_item holder is stored as the view's tag so
            // it can be fetched again.
            if (convertView == null) {
                convertView = View.inflate(getActivity(), R.layout.gift_item, null);
                VT_gift_item vt = new VT_gift_item();
                vt.initViews(convertView);
                convertView.setTag(vt);
            }
            final GiftItem gift = datas.get(position);
            final VT_gift_item holder = (VT_gift_item) convertView.getTag();
            // Chooses the score price template when the gift's type equals BUY_USE_SCORE, and the
            // other price template for any other type.
            if(GiftItem.BUY_USE_SCORE.equals(gift.getType())){
                holder.setGiftPriceTxt(getResources().getString(R.string.price_user_sroce,gift.getPrice()));
            }else{
                holder.setGiftPriceTxt(getResources().getString(R.string.price_midou, gift.getPrice()));
            }
           if(load){
               ImageManager.setImageDrawableByUrl(getActivity(),
                       Picture.getPictureUrl(gift.getPicUrl(), Picture.PICTURE.PHONE_BIG),
                       null, holder.gift_image, PostProcess.POSTEFFECT.ORIGINAL, false);
           }
            // Single selection. A first click selects and highlights this item. Clicking the
            // selected gift again does nothing. Clicking another gift replaces the selection and
            // moves the highlight from currentView to this holder.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectGift.isEmpty()) {
                        selectGift.add(gift);
                        holder.iv_selected.setVisibility(View.VISIBLE);
                        holder.gift_item.setBackgroundColor(Color.parseColor("#f7f0f8"));
                        setCurrentView(holder);
                    } else {
                        // contains compares with GiftItem.equals, so an equal gift on another page
                        // also counts as already selected.
                        if (selectGift.contains(gift))
                            return;
                        selectGift.clear();
                        selectGift.add(gift);
                        getCurrentView().iv_selected.setVisibility(View.GONE);
                        getCurrentView().gift_item.setBackgroundColor(Color.parseColor("#ffffff"));
                        holder.iv_selected.setVisibility(View.VISIBLE);
                        holder.gift_item.setBackgroundColor(Color.parseColor("#f7f0f8"));
                        setCurrentView(holder);
                    }
                    // Keeps the send button's enabled state in step with the selection after each
                    // click.
                    if (selectGift.size() > 0) {
                        vt.setSendEnable(true);
                    } else {
                        vt.setSendEnable(false);
                    }
                }
            });

            return convertView;
        }
    }
}
