package com.live.jk.message.views.activity

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.android.exoplayer2.source.TrackGroupArray
import com.gyf.immersionbar.ImmersionBar
import com.live.ngjk.R
import kotlinx.android.synthetic.main.activity_media_preview.*
import unnamed.BuildInfo
import unnamed.DefaultDataSourceFactory
import unnamed.ExoError
import unnamed.ImageLoader
import unnamed.LoadingDialog
import unnamed.PlaybackParameters
import unnamed.Player
import unnamed.PlayerEventsDispatcher
import unnamed.PlayerLazyInitializer
import unnamed.ProgressiveMediaSource
import unnamed.Timeline
import unnamed.TrackSelectionArray
import unnamed.VideoPlayer

class MediaPreviewActivity : AppCompatActivity(), Player.EventListener {

    /**
     * The player is built on the first read of player, so opening an image never creates one in
     * onCreate.
     */
    private val playerLazy = lazy(PlayerLazyInitializer(this))

    private var progressDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_media_preview)


        // Moves the back button below the status bar. 0.2f is the status bar alpha paired with the
        // dark-font request.
        ImmersionBar.with(this)
            .titleBarMarginTop(back)
            .statusBarDarkFont(true, 0.2f)
            .init()

        progressDialog = LoadingDialog.Builder(this).build()

        // getInt gives 0 for a missing key and null when there are no extras. Either way neither
        // branch runs and nothing is shown.
        val mediaType: Int? = intent.extras?.getInt("mediaType")
        val mediaUrl: String? = intent.extras?.getString("mediaUrl")

        // 12345 shows an image and 12346 plays a video. Any other value shows nothing.
        if (mediaType == 12345) {
            media_img.visibility = View.VISIBLE
            ImageLoader.loadImage(this, media_img, mediaUrl)
        } else if (mediaType == 12346) {
            mediaVideo.visibility = View.VISIBLE
            prepareVideo(Uri.parse(mediaUrl))
        }

        back.setOnClickListener {
            finish()
        }
    }

    /**
     * The view is bound to the player before prepare, so the first frames have a surface.
     */
    fun prepareVideo(url: Uri) {

        // Closed in onPlayerStateChanged.
        progressDialog?.show()
        val dataSourceFactory = DefaultDataSourceFactory(this, BuildInfo.getUserAgent(this, "jk"))
        mediaVideo.player = player

        val videoSource = ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(url)

        player.prepare(videoSource)
        player.playWhenReady = true

        player.addListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        player.release()
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        PlayerEventsDispatcher.onPlayerStateChanged(this, playWhenReady, playbackState)

        // This runs on any state callback while playWhenReady is true, not only when the player is
        // ready.
        if (playWhenReady) {
            progressDialog?.dismiss()
        }

    }

    override fun onSeekProcessed() {
        PlayerEventsDispatcher.onSeekProcessed(this)
    }

    override fun onPositionDiscontinuity(reason: Int) {
        PlayerEventsDispatcher.onPositionDiscontinuity(this, reason)
    }

    override fun onTimelineChanged(timeline: Timeline?, reason: Int) {
        PlayerEventsDispatcher.onTimelineChanged(this, timeline, reason)
    }

    /**
     * The deprecated overload is still overridden so that both timeline callbacks reach
     * PlayerEventsDispatcher.
     */
    @Deprecated("Deprecated in Java")
    override fun onTimelineChanged(timeline: Timeline, manifest: Any?, reason: Int) {
        PlayerEventsDispatcher.onTimelineChanged(this, timeline, manifest, reason)
    }

    override fun onTracksChanged(
        trackGroups: TrackGroupArray,
        trackSelections: TrackSelectionArray
    ) {
        PlayerEventsDispatcher.onTracksChanged(this, trackGroups, trackSelections)
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
        PlayerEventsDispatcher.onPlaybackParametersChanged(this, playbackParameters)
    }

    override fun onPlayerError(error: ExoError) {
        PlayerEventsDispatcher.onPlayerError(this, error)
    }

    override fun onLoadingChanged(isLoading: Boolean) {
        PlayerEventsDispatcher.onLoadingChanged(this, isLoading)
    }

    override fun onRepeatModeChanged(repeatMode: Int) {
        PlayerEventsDispatcher.onRepeatModeChanged(this, repeatMode)
    }

    override fun onPlaybackSuppressionReasonChanged(reason: Int) {
        PlayerEventsDispatcher.onPlaybackSuppressionReasonChanged(this, reason)
    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
        PlayerEventsDispatcher.onShuffleModeEnabledChanged(this, shuffleModeEnabled)
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        PlayerEventsDispatcher.onIsPlayingChanged(this, isPlaying)
    }

    val player: VideoPlayer by playerLazy
}
