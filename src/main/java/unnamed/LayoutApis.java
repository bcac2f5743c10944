/*
 * Static wrappers over builder calls for static text layout, precomputed text parameters and job
 * scheduling.
 */
package unnamed;

import android.app.job.JobInfo;
import android.text.PrecomputedText;
import android.text.StaticLayout;

public abstract class LayoutApis {
	public static void setUseLineSpacingFromFallbacks(StaticLayout.Builder builder, boolean useFallbackLineSpacing) {
		// When true, extra line spacing from fallback fonts is included.
		builder.setUseLineSpacingFromFallbacks(useFallbackLineSpacing);
	}

	public static void buildParams(PrecomputedText.Params.Builder builder) {
		builder.build();
	}

	public static void setEstimatedNetworkBytes(JobInfo.Builder builder) {
		long estimatedDownloadBytes = 0;
		// Declares no download and 6144 bytes of upload for the job, so the scheduler can plan for
		// the network traffic.
		long estimatedUploadBytes = 6144;
		builder.setEstimatedNetworkBytes(estimatedDownloadBytes, estimatedUploadBytes);
	}
}
