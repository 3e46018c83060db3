/*
 * Shows promos in a RecyclerView. addApp appends a promo and announces only that new row. Each row
 * is an item binding that gets its promo through setPromoApp. The list lives only in memory and,
 * in this class, only grows.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import databinding.ItemPromoAppBinding;
import model.PromoApp;

/**
 * Lists promo apps in rows of item_promo_app, in the order they are added.
 */
public class PromoAppAdapter extends RecyclerView.Adapter<PromoAppAdapter.ViewHolder> {

    private final List<PromoApp> apps = new ArrayList<>();

    /**
     * Only the new last index is announced, so rows already on screen aren't rebound. Adding a
     * promo that is already listed gives it a second row.
     */
    public void addApp(PromoApp promoApp) {
        apps.add(promoApp);
        notifyItemInserted(apps.size() - 1);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemPromoAppBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.binding.setPromoApp(apps.get(position));
        // Applies the promo now rather than on the next frame, so a recycled row doesn't briefly
        // show the previous promo's data.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemPromoAppBinding binding;

        ViewHolder(ItemPromoAppBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
