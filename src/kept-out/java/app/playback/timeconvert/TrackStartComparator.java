/*
 * Orders PathSource objects by start time, ascending, and breaks ties by priority, also ascending.
 */
package app.playback.timeconvert;

import app.path.keyframe.PathSource;

import java.util.Comparator;

public class TrackStartComparator implements Comparator
{
	@Override
	public int compare( final Object lhs, final Object rhs )
	{
		// Because the Comparator is raw, any argument that is not a PathSource throws
		// ClassCastException here.
		final PathSource l = ( PathSource )lhs;
		final PathSource r = ( PathSource )rhs;
		// Only the sign of the difference matters. A start of 2.0 against 1.5 gives 0.5 and
		// returns 1, while equal starts fall through to priority, where 3 against 5 returns -1.
		double result = l.getStartTime() - r.getStartTime();
		if ( result > 0d )
		{
			return 1;
		}
		else if ( result < 0d )
		{
			return -1;
		}
		else
		{
			result = l.getPriority() - r.getPriority();
			if ( result > 0d )
			{
				return 1;
			}
			else if ( result < 0d )
			{
				return -1;
			}
		}
		return 0;
	}
}
