/*
 * Full-screen preview of one media item named in the launching intent, shown either as an image in
 * an ImageView or as a video streamed through ExoPlayer. onCreate reads the mediaType and mediaUrl
 * extras and picks one path. The video path shows a loading dialog, attaches the player to the
 * PlayerView, prepares a progressive source with autoplay on, and registers this activity as
 * listener. onPlayerStateChanged then dismisses the dialog. onDestroy releases the player. Most
 * listener overrides only forward to the interface defaults.
 */
package com.live.jk.message.views.activity

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.android.exoplayer2.source.TrackGroupArray
import com.gyf.immersionbar.ImmersionBar
import com.live.ngjk.R
import android.widget.ImageView
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.ExoPlaybackException
import unnamed.ImageLoader
import unnamed.LoadingDialog
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.SimpleExoPlayer

class MediaPreviewActivity : AppCompatActivity(), Player.EventListener {

    /**
     * The player is built only on the first read of player. The image path first reads player in
     * onDestroy, which builds it there and then releases it.
     */
    private val playerLazy = lazy { SimpleExoPlayer.Builder(this).build() }

    /**
     * Set in onCreate before any video is prepared, so prepareVideo and the state callback find it
     * non-null.
     */
    private var progressDialog: LoadingDialog? = null

    // Views of activity_media_preview, looked up by the ids that the layout gives them.
    private val back: View get() = findViewById<View>(R.id.back)!!
    private val media_img: ImageView get() = findViewById<ImageView>(R.id.media_img)!!
    private val mediaVideo: PlayerView get() = findViewById<PlayerView>(R.id.mediaVideo)!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_media_preview)


        // Gives back a top margin clear of the status bar and asks for dark status-bar text.
        ImmersionBar.with(this)
            .titleBarMarginTop(back)
            .statusBarDarkFont(true, 0.2f)
            .init()

        progressDialog = LoadingDialog.Builder(this).build()

        // If there are no extras, both values are null. If mediaType is absent from the extras,
        // getInt yields 0.
        val mediaType: Int? = intent.extras?.getInt("mediaType")
        val mediaUrl: String? = intent.extras?.getString("mediaUrl")

        // A mediaType of 12345 shows the image and 12346 plays the video. Any other value,
        // including 0 or null, leaves both views as the layout sets them.
        if (mediaType == 12345) {
            media_img.visibility = View.VISIBLE
            ImageLoader.loadImage(this, media_img, mediaUrl)
        } else if (mediaType == 12346) {
            mediaVideo.visibility = View.VISIBLE
            // mediaUrl must be non-null here, since Uri.parse does not take null.
            prepareVideo(Uri.parse(mediaUrl))
        }

        back.setOnClickListener {
            finish()
        }
    }

    fun prepareVideo(url: Uri) {

        // The dialog stays up until onPlayerStateChanged reports playWhenReady.
        progressDialog?.show()
        val dataSourceFactory = DefaultDataSourceFactory(this, Util.getUserAgent(this, "jk"))
        mediaVideo.player = player

        val videoSource = ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(url)

        // Preparing starts loading, and playWhenReady makes playback begin as soon as enough is
        // buffered.
        player.prepare(videoSource)
        player.playWhenReady = true

        // The listener is added after prepare and playWhenReady, so only callbacks raised from
        // here on reach this activity.
        player.addListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the player's resources. The player cannot be used again after this.
        player.release()
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        super<Player.EventListener>.onPlayerStateChanged(playWhenReady, playbackState)

        // The dialog is dismissed on any state change while playWhenReady is true, whether the
        // player is buffering or ready, not only once frames render.
        if (playWhenReady) {
            progressDialog?.dismiss()
        }

    }

    /**
     * This and the overrides below change nothing and only call the Player.EventListener defaults.
     */
    override fun onSeekProcessed() {
        super<Player.EventListener>.onSeekProcessed()
    }

    override fun onPositionDiscontinuity(reason: Int) {
        super<Player.EventListener>.onPositionDiscontinuity(reason)
    }

    override fun onTimelineChanged(timeline: Timeline, reason: Int) {
        super<Player.EventListener>.onTimelineChanged(timeline, reason)
    }

    /**
     * The deprecated overload is still overridden so that both timeline callbacks reach the
     * listener's default implementations.
     */
    @Deprecated("Deprecated in Java")
    override fun onTimelineChanged(timeline: Timeline, manifest: Any?, reason: Int) {
        super<Player.EventListener>.onTimelineChanged(timeline, manifest, reason)
    }

    override fun onTracksChanged(
        trackGroups: TrackGroupArray,
        trackSelections: TrackSelectionArray
    ) {
        super<Player.EventListener>.onTracksChanged(trackGroups, trackSelections)
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
        super<Player.EventListener>.onPlaybackParametersChanged(playbackParameters)
    }

    override fun onPlayerError(error: ExoPlaybackException) {
        super<Player.EventListener>.onPlayerError(error)
    }

    override fun onLoadingChanged(isLoading: Boolean) {
        super<Player.EventListener>.onLoadingChanged(isLoading)
    }

    override fun onRepeatModeChanged(repeatMode: Int) {
        super<Player.EventListener>.onRepeatModeChanged(repeatMode)
    }

    override fun onPlaybackSuppressionReasonChanged(reason: Int) {
        super<Player.EventListener>.onPlaybackSuppressionReasonChanged(reason)
    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
        super<Player.EventListener>.onShuffleModeEnabledChanged(shuffleModeEnabled)
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        super<Player.EventListener>.onIsPlayingChanged(isPlaying)
    }

    /**
     * Public and delegated to playerLazy, so every read returns the same instance.
     */
    val player: SimpleExoPlayer by playerLazy
}
