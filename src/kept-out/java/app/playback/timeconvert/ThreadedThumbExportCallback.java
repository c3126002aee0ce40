/*
 * Wraps a thumbnail export callback so that each of its calls is routed through AssetLoader, in
 * the same way as the previewer wrapper. Value-returning callbacks go through
 * AssetLoader.dispatchForResult with their result cast back, and void ones go through
 * AssetLoader.dispatch.
 */
package app.playback.timeconvert;

import com.melsatra.arvbmg.exporter.BMGImageExport;
import com.melsatra.arvbmg.exporter.DashBoardImage;
import com.melsatra.arvbmg.previewer.ClipRenderInfo;
import com.melsatra.arvbmg.render.filter.BlendImageInfo;

import app.sdk.media.engine.util.AssetLoader;

import java.nio.ByteBuffer;

/**
 * Forwards every thumbnail export callback to the delegate through {@link AssetLoader}.
 */
public class ThreadedThumbExportCallback implements BMGImageExport.ThumbExportCallback
{
	public final BMGImageExport.ThumbExportCallback delegate;

	@Override
	public ClipRenderInfo onGetClipRenderInfo( final int i )
	{
		return ( ClipRenderInfo )AssetLoader.dispatchForResult( () ->
		{
			final ClipRenderInfo info = this.delegate.onGetClipRenderInfo( i );
			// This is applied inside the dispatched lambda, so the returned info has already
			// passed through AssetLoader.prepareClipInfo.
			AssetLoader.prepareClipInfo( info );
			return info;
		} );
	}

	@Override
	public DashBoardImage onGetDashboard(
		final int i,
		final double d1,
		final double d2,
		final double d3
	)
	{
		return ( DashBoardImage )AssetLoader.dispatchForResult(
			() -> this.delegate.onGetDashboard( i, d1, d2, d3 )
		);
	}

	@Override
	public BlendImageInfo onTrackFlash(
		final int i1,
		final double d1,
		final double d2,
		final double d3
	)
	{
		return ( BlendImageInfo )AssetLoader.dispatchForResult(
			() -> this.delegate.onTrackFlash( i1, d1, d2, d3 )
		);
	}

	@Override
	public void onDecodeData( final ByteBuffer byteBuffer, final int i1, final int i2 )
	{
		// The lambda captures the ByteBuffer reference rather than a copy, so the delegate reads
		// whatever position, limit and contents the buffer holds when it runs.
		AssetLoader.dispatch( () ->
			this.delegate.onDecodeData( byteBuffer, i1, i2 )
		);
	}

	@Override
	public void onFrameRender( final int i, final double d1, final double d2, final double d3, final double d4 )
	{
		AssetLoader.dispatch( () -> this.delegate.onFrameRender( i, d1, d2, d3, d4 ) );
	}

	public ThreadedThumbExportCallback( final BMGImageExport.ThumbExportCallback delegate ) { this.delegate = delegate; }
}
