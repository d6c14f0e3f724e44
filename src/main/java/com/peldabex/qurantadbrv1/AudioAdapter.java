/*
 * Binds a list of JcAudio items to RecyclerView rows and keeps a played fraction for each audio to
 * draw its row's progress bar. Row taps and delete presses go to a single OnItemClickListener as
 * adapter positions. The adapter never edits the list itself, so a caller that removes an item
 * must also notify the adapter. updateProgress stores a fraction keyed by the audio object and
 * rebinds only that row, and onBindViewHolder reads the fraction back.
 */
package com.peldabex.qurantadbrv1;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jean.jcplayer.model.JcAudio;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists the audios of a player's playlist: a row shows the title, a delete button and the
 * playing progress. The list is the player's own, so positions index the playlist directly.
 */
public class AudioAdapter extends RecyclerView.Adapter<AudioAdapter.AudioViewHolder> {

    private final List<JcAudio> jcAudioList;
    /**
     * Keyed by the JcAudio object, so lookups rely on its equals and hashCode. Entries are never
     * removed, even after their audio leaves the list.
     */
    private final Map<JcAudio, Float> progressMap = new HashMap<>();
    /**
     * Must be set before any row is clicked, because both click handlers call it without a null
     * check.
     */
    private OnItemClickListener listener;

    /**
     * Keeps the caller's list object rather than a copy, so changes the caller makes show on the
     * next bind.
     */
    public AudioAdapter(List<JcAudio> jcAudioList) {
        this.jcAudioList = jcAudioList;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);

        void onSongItemDeleteClicked(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public AudioViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.audio_item, parent, false);
        return new AudioViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final AudioViewHolder holder, int position) {
        JcAudio jcAudio = jcAudioList.get(position);
        holder.title.setText(jcAudio.getTitle());
        Float progress = progressMap.get(jcAudio);
        // Scales the stored fraction to the bar's maximum: 0.25 with a max of 100 gives 25. A row
        // with no stored fraction shows 0.
        holder.progressBar.setProgress(progress == null ? 0 : (int) (progress * holder.progressBar.getMax()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the position at click time, so it stays correct after rows above have been
                // removed. It can be NO_POSITION (-1) while the row is being removed.
                listener.onItemClick(holder.getAdapterPosition());
            }
        });
        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSongItemDeleteClicked(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return jcAudioList.size();
    }

    /**
     * Shows the given fraction (0 to 1) of the audio as played on its row.
     */
    public void updateProgress(JcAudio jcAudio, float progress) {
        // indexOf compares with equals. An audio that is not in the list gives -1, and nothing is
        // stored for it.
        int position = jcAudioList.indexOf(jcAudio);
        if (position >= 0) {
            progressMap.put(jcAudio, progress);
            notifyItemChanged(position);
        }
    }

    /**
     * Looks up the three child views once per row, so binding does not have to find them again.
     */
    static class AudioViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final Button deleteButton;
        final ProgressBar progressBar;

        AudioViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.audio_title);
            deleteButton = view.findViewById(R.id.audio_delete);
            progressBar = view.findViewById(R.id.audio_progress);
        }
    }
}
