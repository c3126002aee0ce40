/*
 * Wraps a previewer render callback so that each call is routed through AssetLoader instead of
 * reaching the delegate directly. Callbacks that return a value pass a lambda calling the delegate
 * to AssetLoader.dispatchForResult and cast its untyped result back to the interface's return
 * type. Void callbacks pass their lambda to AssetLoader.dispatch. The only state kept is the
 * delegate, and each lambda captures the method's arguments unchanged.
 */
package app.playback.timeconvert;

import com.melsatra.algorithm.SingleTargetTrackInfo;
import com.melsatra.algorithm.StapleTrackResult;
import com.melsatra.arvbmg.exporter.ViewRect;
import com.melsatra.arvbmg.previewer.BMGSessionRender;
import com.melsatra.arvbmg.previewer.ClipRenderInfo;
import com.melsatra.arvbmg.previewer.MultiViewRectInfo;
import com.melsatra.arvbmg.render.filter.BlendImageInfo;
import com.melsatra.arvbmg.render.lottie.transform.LottieUpdateInfo;
import com.melsatra.insbase.joml.Matrix4f;

import app.sdk.media.engine.util.AssetLoader;

/**
 * Forwards every previewer callback to the delegate through {@link AssetLoader}.
 */
public class ThreadedPreviewerCallback implements BMGSessionRender.PreviewerRenderCallback
{
	/**
	 * Receives every forwarded call. It is set once by the constructor and never replaced, so all
	 * dispatched lambdas target the same object.
	 */
	public final BMGSessionRender.PreviewerRenderCallback delegate;

	@Override
	public ClipRenderInfo onGetClipRenderInfo( final int i1, final int i2 )
	{
		// The cast must match what the lambda returns. dispatchForResult hands back an untyped
		// value, and any other type would raise ClassCastException here.
		return ( ClipRenderInfo )AssetLoader.dispatchForResult( () ->
		{
			final ClipRenderInfo info = this.delegate.onGetClipRenderInfo( i1, i2 );
			// This runs inside the same lambda as the delegate call, so the caller only gets the
			// info after AssetLoader.prepareClipInfo has been applied to it. A null from the
			// delegate is passed to it as is.
			AssetLoader.prepareClipInfo( info );
			return info;
		} );
	}

	@Override
	public BMGSessionRender.LottieSetupInfo onLottieSetup(
		final int i1,
		final int i2,
		final double d1,
		final int i3
	)
	{
		return ( BMGSessionRender.LottieSetupInfo )AssetLoader.dispatchForResult(
			() -> this.delegate.onLottieSetup( i1, i2, d1, i3 )
		);
	}

	@Override
	public LottieUpdateInfo onLottieUpdate( final int i1, final int i2, final double d1 )
	{
		return ( LottieUpdateInfo )AssetLoader.dispatchForResult(
			() -> this.delegate.onLottieUpdate( i1, i2, d1 )
		);
	}

	@Override
	public boolean onMultiviewFrameRender(
		final int i1,
		final double d1,
		final double d2,
		final double d3,
		final double d4
	)
	{
		// The result is unboxed from Boolean, so a null coming back through dispatchForResult
		// would throw NullPointerException rather than read as false.
		return ( Boolean )AssetLoader.dispatchForResult(
			() -> this.delegate.onMultiviewFrameRender(
				i1,
				d1,
				d2,
				d3,
				d4
			)
		);
	}

	@Override
	public Matrix4f onSkyMirrorRender(
		final int i1,
		final double d1,
		final double d2,
		final double d3,
		final double d4
	)
	{
		return ( Matrix4f )AssetLoader.dispatchForResult(
			() -> this.delegate.onSkyMirrorRender(
				i1,
				d1,
				d2,
				d3,
				d4
			)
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
			() -> this.delegate.onTrackFlash(
				i1,
				d1,
				d2,
				d3
			)
		);
	}

	@Override
	public MultiViewRectInfo onUpdateMultiviewInfo(
		final int i1,
		final double d1,
		final double d2,
		final double d3,
		final double d4
	)
	{
		return ( MultiViewRectInfo )AssetLoader.dispatchForResult(
			() -> this.delegate.onUpdateMultiviewInfo(
				i1,
				d1,
				d2,
				d3,
				d4
			)
		);
	}

	@Override
	public ViewRect onUpdateViewRect(
		final int i1,
		final double d1,
		final double d2,
		final double d3,
		final double d4
	)
	{
		return ( ViewRect )AssetLoader.dispatchForResult(
			() -> this.delegate.onUpdateViewRect(
				i1,
				d1,
				d2,
				d3,
				d4
			)
		);
	}

	@Override
	public void onCutSceneFrameRender(
		final int i1,
		final double d1,
		final double d2,
		final double d3,
		final double d4,
		final boolean b,
		final int i2,
		final double d5,
		final double d6,
		final double d7,
		final double d8,
		final boolean b2
	)
	{
		// No value comes back from the delegate here. The lambda only forwards all twelve
		// arguments in their original order.
		AssetLoader.dispatch( () ->
			this.delegate.onCutSceneFrameRender(
				i1,
				d1,
				d2,
				d3,
				d4,
				b,
				i2,
				d5,
				d6,
				d7,
				d8,
				b2
			)
		);
	}

	@Override
	public void onFrameRender( final int i, final double d1, final double d2, final double d3, final double d4 )
	{
		AssetLoader.dispatch( () ->
			this.delegate.onFrameRender( i, d1, d2, d3, d4 )
		);
	}

	@Override
	public void onRenderBefore()
	{
		// A bound method reference evaluates this.delegate as soon as the expression runs. A null
		// delegate therefore throws here, before AssetLoader.dispatch is reached.
		AssetLoader.dispatch( this.delegate::onRenderBefore );
	}

	@Override
	public void onRenderNotify( final int i1, final int i2, final int i3 )
	{
		AssetLoader.dispatch( () ->
			this.delegate.onRenderNotify( i1, i2, i3 )
		);
	}

	@Override
	public void onSingleTargetTrackError( final int i )
	{
		AssetLoader.dispatch( () ->
			this.delegate.onSingleTargetTrackError( i )
		);
	}

	@Override
	public void onSingleTargetTrackResult( final SingleTargetTrackInfo.TrackResult trackResult )
	{
		AssetLoader.dispatch( () ->
			this.delegate.onSingleTargetTrackResult( trackResult )
		);
	}

	@Override
	public void onSingleTargetTrackStop( final int i )
	{
		AssetLoader.dispatch( () -> this.delegate.onSingleTargetTrackStop( i ) );
	}

	@Override
	public void onStapleTrackError( final int i )
	{
		AssetLoader.dispatch( () -> this.delegate.onStapleTrackError( i ) );
	}

	@Override
	public void onStapleTrackResult( final StapleTrackResult result )
	{
		AssetLoader.dispatch( () ->
			this.delegate.onStapleTrackResult( result )
		);
	}

	@Override
	public void onStapleTrackStop()
	{
		AssetLoader.dispatch( this.delegate::onStapleTrackStop );
	}

	@Override
	public void onStopTrack( final long l )
	{
		AssetLoader.dispatch( () -> this.delegate.onStopTrack( l ) );
	}

	@Override
	public void onSubStreamFrameRender(
		final int i1,
		final double d1,
		final double d2,
		final double d3,
		final double d4
	)
	{
		AssetLoader.dispatch( () ->
			this.delegate.onSubStreamFrameRender( i1, d1, d2, d3, d4 )
		);
	}

	@Override
	public void onTrackStart( final String s, final boolean b )
	{
		AssetLoader.dispatch( () ->
			this.delegate.onTrackStart( s, b )
		);
	}

	@Override
	public void onTrackUpdate(
		final int i1,
		final long l,
		final float f,
		final float[] array,
		final float[] array2,
		final float[] array3
	)
	{
		// The lambda captures the three float array references, not copies. Any change made to
		// those arrays before the delegate reads them is visible to it.
		AssetLoader.dispatch( () ->
			this.delegate.onTrackUpdate( i1, l, f, array, array2, array3 )
		);
	}

	/**
	 * A null delegate is accepted here. Lambda-based forwards dereference it only when their
	 * lambda runs, while the method-reference forwards dereference it as soon as they are called.
	 */
	public ThreadedPreviewerCallback( final BMGSessionRender.PreviewerRenderCallback delegate ) { this.delegate = delegate; }
}
