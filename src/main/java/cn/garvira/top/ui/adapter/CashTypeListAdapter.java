/*
 * Shows withdrawal options in a grid. Each row holds a list of up to three amounts, drawn into
 * three fixed slots: root, root1 and root2. Each slot's selected state copies isSelect, and the
 * conditions of a selected slot fill a shared hint area. Clicks on a slot go to the item-child
 * listener with that slot's view, so the listener can tell the slots apart by identity.
 * SpaceItemDecoration adds gaps for a two-column layout.
 */
package cn.garvira.top.ui.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.garvira.top.R;
import cn.garvira.top.ui.bean.WithDrawBean;
import cn.garvira.top.utils.StringUtils;

import java.util.List;

public class CashTypeListAdapter extends BaseRecyclerAdapter<List<WithDrawBean.DataBean.CashWithdrawalAmountListBean>> {


    public CashTypeListAdapter(Context context, List<List<WithDrawBean.DataBean.CashWithdrawalAmountListBean>> content) {
        super(context, content);
    }

    @Override
    public void bindData(@NonNull BaseViewHolder viewHolder, List<WithDrawBean.DataBean.CashWithdrawalAmountListBean> list, @NonNull List<Object> payloads) {
        View layoutDrawHint = viewHolder.getView(R.id.layout_draw_hint);
        TextView tvDrawContent = (TextView) viewHolder.getView(R.id.tv_draw_content);
        LinearLayout root = (LinearLayout) viewHolder.getView(R.id.root);


        TextView tvCash = (TextView) viewHolder.getView(R.id.tv_cash);
        TextView tvHint = (TextView) viewHolder.getView(R.id.tv_hint);

        LinearLayout root1 = (LinearLayout) viewHolder.getView(R.id.root1);
        TextView tvCash1 = (TextView) viewHolder.getView(R.id.tv_cash1);
        TextView tvHint1 = (TextView) viewHolder.getView(R.id.tv_hint1);

        LinearLayout root2 = (LinearLayout) viewHolder.getView(R.id.root2);
        TextView tvCash2 = (TextView) viewHolder.getView(R.id.tv_cash2);
        TextView tvHint2 = (TextView) viewHolder.getView(R.id.tv_hint2);

        if (list.size() == 1) {
            // The slot and its hint both copy isSelect, so selector drawables can style them
            // together.
            root.setSelected(list.get(0).isSelect());
            tvHint.setSelected(list.get(0).isSelect());
            tvCash.setText(StringUtils.CentTuYuan(list.get(0).getMoney()));
            if (TextUtils.isEmpty(list.get(0).getDescription())) {
                tvHint.setVisibility(View.GONE);
            } else {
                tvHint.setVisibility(View.VISIBLE);
                tvHint.setText(list.get(0).getDescription());
            }

            // Unused slots are hidden and deselected; rows with more options show them again.
            root1.setVisibility(View.GONE);
            root1.setSelected(false);
            tvHint1.setVisibility(View.GONE);

            root2.setVisibility(View.GONE);
            root2.setSelected(false);
            tvHint2.setVisibility(View.GONE);
        } else if (list.size() == 2) {
            // Shown again here because a recycled holder may have hidden this slot for a
            // one-option row.
            root1.setVisibility(View.VISIBLE);
            root.setSelected(list.get(0).isSelect());
            tvHint.setSelected(list.get(0).isSelect());
            tvCash.setText(StringUtils.CentTuYuan(list.get(0).getMoney()));
            if (TextUtils.isEmpty(list.get(0).getDescription())) {
                tvHint.setVisibility(View.GONE);
            } else {
                tvHint.setVisibility(View.VISIBLE);
                tvHint.setText(list.get(0).getDescription());
            }

            root1.setSelected(list.get(1).isSelect());
            tvHint1.setSelected(list.get(1).isSelect());
            tvCash1.setText(StringUtils.CentTuYuan(list.get(1).getMoney()));
            if (TextUtils.isEmpty(list.get(1).getDescription())) {
                tvHint1.setVisibility(View.GONE);
            } else {
                tvHint1.setVisibility(View.VISIBLE);
                tvHint1.setText(list.get(1).getDescription());
            }

            root2.setVisibility(View.GONE);
            root2.setSelected(false);
            tvHint2.setVisibility(View.GONE);
        } else if (list.size() == 3) {
            // Both extra slots are made visible because a recycled holder may have hidden them.
            root1.setVisibility(View.VISIBLE);
            root2.setVisibility(View.VISIBLE);
            root.setSelected(list.get(0).isSelect());
            tvHint.setSelected(list.get(0).isSelect());
            tvCash.setText(StringUtils.CentTuYuan(list.get(0).getMoney()));

            root1.setSelected(list.get(1).isSelect());
            tvHint1.setSelected(list.get(1).isSelect());
            tvCash1.setText(StringUtils.CentTuYuan(list.get(1).getMoney()));

            root2.setSelected(list.get(2).isSelect());
            tvHint2.setSelected(list.get(2).isSelect());
            tvCash2.setText(StringUtils.CentTuYuan(list.get(2).getMoney()));



            // The descriptions are set after all three selected states; an empty description hides
            // that slot's hint.
            if (TextUtils.isEmpty(list.get(0).getDescription())) {
                tvHint.setVisibility(View.GONE);
            } else {
                tvHint.setVisibility(View.VISIBLE);
                tvHint.setText(list.get(0).getDescription());
            }

            if (TextUtils.isEmpty(list.get(1).getDescription())) {
                tvHint1.setVisibility(View.GONE);
            } else {
                tvHint1.setVisibility(View.VISIBLE);
                tvHint1.setText(list.get(1).getDescription());
            }

            if (TextUtils.isEmpty(list.get(2).getDescription())) {
                tvHint2.setVisibility(View.GONE);
            } else {
                tvHint2.setVisibility(View.VISIBLE);
                tvHint2.setText(list.get(2).getDescription());
            }
        }

        // When more than one slot is selected, the later check wins. For example, root and root2
        // both selected shows list.get(2).getConditions().
        if (root.isSelected()) {
            layoutDrawHint.setVisibility(View.VISIBLE);
            tvDrawContent.setText(list.get(0).getConditions());
        }
        if (root1.isSelected()) {
            layoutDrawHint.setVisibility(View.VISIBLE);
            tvDrawContent.setText(list.get(1).getConditions());
        }
        if (root2.isSelected()) {
            layoutDrawHint.setVisibility(View.VISIBLE);
            tvDrawContent.setText(list.get(2).getConditions());
        }

        // With one or two options, unused slots are deselected above, so only shown options set
        // the hint.
        if (!root.isSelected() && !root1.isSelected() && !root2.isSelected()) {
            // The hint area is hidden only when no slot is selected. Otherwise one of the checks
            // above has shown it.
            layoutDrawHint.setVisibility(View.GONE);
        }

        // These listeners replace any that getView attached, so slot clicks go to the item-child
        // listener and not to the item listener.
        root.setOnClickListener(v -> {
            viewHolder.setOnItemChildClick(root);
        });

        root1.setOnClickListener(v -> {
            viewHolder.setOnItemChildClick(root1);
        });

        root2.setOnClickListener(v -> {
            viewHolder.setOnItemChildClick(root2);
        });



    }


    @Override
    public int getItemLayoutId(int i) {
        return R.layout.sha_item_cash_type_layout;
    }


    /**
     * Inner (not static) class, so building one needs a CashTypeListAdapter instance.
     */
    public class SpaceItemDecoration extends androidx.recyclerview.widget.RecyclerView.ItemDecoration {

        private int space = 0;

        public SpaceItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, androidx.recyclerview.widget.RecyclerView parent, androidx.recyclerview.widget.RecyclerView.State state) {
            final int itemPosition = parent.getChildAdapterPosition(view);
            // Even positions get a right gap and odd ones a left gap, so two columns are split
            // evenly. Position 4 gives right = space. A position of -1 gives -1 % 2 = -1, which
            // matches no case, so only the bottom gap is set.
            switch (itemPosition % 2) {
                case 0:
                    outRect.right = space;
                    break;

                case 1:
                    outRect.left = space;
                    break;
            }
            outRect.bottom = space;

        }
    }

}
