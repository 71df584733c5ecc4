/*
 * Stand-in for Android-PickerView's com.bigkoo.pickerview.view.OptionsPickerView (the library is
 * not served here): a picker of one item, or of an item and one of its sub-items, shown as two
 * side-by-side lists (setPicker). Choosing in the first list refills the second; returnData()
 * (or the default Confirm) reports the chosen positions to the OnOptionsSelectListener.
 */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final OnOptionsSelectListener listener;
    private final int textSizeSp;
    private final float lineSpacingMultiplier;
    private final ListView list1;
    private final ListView list2;
    private List<T> options1Items = new ArrayList<>();
    private List<List<T>> options2Items;
    private int option1;
    private int option2;

    /** Built by OptionsPickerBuilder.build(). */
    public OptionsPickerView(Context context, OnOptionsSelectListener listener, boolean isDialog,
                             boolean outSideCancelable, int layoutRes, CustomListener customListener,
                             int dividerColor, int textSizeSp, float lineSpacingMultiplier,
                             int option1, int option2) {
        super(context, isDialog, outSideCancelable, layoutRes, customListener, null);
        this.listener = listener;
        this.textSizeSp = textSizeSp;
        this.lineSpacingMultiplier = lineSpacingMultiplier;
        this.option1 = option1;
        this.option2 = option2;
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 220,
                context.getResources().getDisplayMetrics());
        LinearLayout lists = new LinearLayout(context);
        lists.setOrientation(LinearLayout.HORIZONTAL);
        list1 = newList(context, dividerColor);
        list2 = newList(context, dividerColor);
        lists.addView(list1, new LinearLayout.LayoutParams(0, height, 1f));
        lists.addView(list2, new LinearLayout.LayoutParams(0, height, 1f));
        root.addView(lists, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        list1.setOnItemClickListener((parent, view, position, id) -> {
            if (position != this.option1) {
                this.option1 = position;
                this.option2 = 0;
                fillSecond();
            }
        });
        list2.setOnItemClickListener((parent, view, position, id) -> this.option2 = position);
    }

    private ListView newList(Context context, int dividerColor) {
        ListView list = new ListView(context);
        list.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
        list.setDivider(new ColorDrawable(dividerColor));
        list.setDividerHeight(1);
        return list;
    }

    /** The items of the first list and, for each, the items of the second list. */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        this.options1Items = options1Items == null ? new ArrayList<>() : options1Items;
        this.options2Items = options2Items;
        fill();
    }

    @Override
    protected void onShow() {
        fill();
    }

    private void fill() {
        option1 = clamp(option1, options1Items.size());
        list1.setAdapter(adapter(options1Items));
        if (!options1Items.isEmpty()) {
            list1.setItemChecked(option1, true);
            list1.setSelection(option1);
        }
        fillSecond();
    }

    private void fillSecond() {
        List<T> second = secondItems();
        list2.setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        option2 = clamp(option2, second.size());
        list2.setAdapter(adapter(second));
        if (!second.isEmpty()) {
            list2.setItemChecked(option2, true);
            list2.setSelection(option2);
        }
    }

    private List<T> secondItems() {
        if (options2Items == null || option1 >= options2Items.size() || options2Items.get(option1) == null) {
            return new ArrayList<>();
        }
        return options2Items.get(option1);
    }

    private static int clamp(int value, int size) {
        return size == 0 ? 0 : Math.max(0, Math.min(value, size - 1));
    }

    private ArrayAdapter<String> adapter(List<T> items) {
        List<String> texts = new ArrayList<>();
        for (T item : items) {
            texts.add(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText()
                    : String.valueOf(item));
        }
        return new ArrayAdapter<String>(context, android.R.layout.simple_list_item_single_choice, texts) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
                int pad = (int) (view.getTextSize() * (lineSpacingMultiplier - 1f) / 2f);
                view.setPadding(view.getPaddingLeft(), Math.max(pad, 0), view.getPaddingRight(), Math.max(pad, 0));
                return view;
            }
        };
    }

    /** Reports the chosen positions to the listener (-1 for a level with no list). */
    public void returnData() {
        if (listener == null) return;
        if (options1Items.isEmpty()) return;
        int second = options2Items == null || secondItems().isEmpty() ? -1 : option2;
        listener.onOptionsSelect(option1, second, -1, confirmButton);
    }

    @Override
    protected void onConfirm(View confirm) {
        returnData();
    }
}
