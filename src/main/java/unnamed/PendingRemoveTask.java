/*
 * Runnable that processes a batch of pending view holders for an adapter and then drops the batch.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class PendingRemoveTask implements Runnable {

    public final Mm adapter;
    public final ArrayList holders;

    public PendingRemoveTask(Mm adapter, ArrayList holders) {
        this.adapter = adapter;
        this.holders = holders;
    }

    /**
     * Each holder is passed to adapter.t in list order. The list is then emptied and removed from
     * adapter.m, so running the task again does nothing to those holders.
     */
    @Override
    public void run() {
        for (RecyclerView.ViewHolder holder : (ArrayList<RecyclerView.ViewHolder>) holders) {
            adapter.t(holder);
        }
        holders.clear();
        adapter.m.remove(holders);
    }
}
