package app.version;

import java.util.Arrays;
import java.util.Comparator;

public class VersionComparator implements Comparator<String>
{
	public int componentCount = 3;  // For example, 1.2.3

	/**
     * Compares two versions by its nth parts
	 * For example:
	 * 0.0.1 vs 0.1.0 = -1
	 * 1.2.3 vs 1.2.3 = 0
	 * 
     *
	 * @param version1 string first version to compare
	 * @param version2 string second version to compare
	 * 
	 * @return int 0 if same, -1 if v1 &lt; v2, 1 if greater
     */
	@Override
	public int compare (String version1, String version2)
	{
		// Versions that cannot be parsed into componentCount parts count as 0.0.0
        Long[] version1Parts = parseVersion(version1);
		Long[] version2Parts = parseVersion(version2);
		int rc = 0;  // Return condition
		
		// Iterate over all parts	
		for (int i=0; i<version1Parts.length; i++)
		{
			// Checking if version1 is less than the other
			if (version1Parts[i] < version2Parts[i])
				return -1;

			// Checking if version1 is more than the other
			else if (version1Parts[i] > version2Parts[i])
				return 1;
		}
		
		// Reached only when every part is equal; the first differing part decides otherwise.
		return rc;  // We are the same
	}
	

    /**
     *
     * @param version string to be parsed
     * @return parsed version parts, or 0.0.0 if parsing failed
     */
	public final Long[] parseVersion (String version)
	{
		// rc stays 1 only while the input is still usable; any failure below sets it to 0.
		int rc = version != null ? 1 : 0; 
		Long[] versionArray = new Long[componentCount];  
		String[] versionParts;

        String ver = version != null ? version : "";

        // Drop a leading 'v'
        if (ver.startsWith("v"))
        	 ver = ver.substring(1);
       
        // The dot is escaped because split takes a regular expression, so "1.2.3" gives three
        // parts.
        versionParts = ver.split("\\.");

        if (versionParts.length != this.componentCount)
            rc = 0;

		try
		{
			// Iterate version parts and add them to the array
			for (int i = 0; i < versionParts.length; i++)
			{
				// Parsing as Long makes the order numeric, so 1.10.0 sorts after 1.9.0. A version
				// with more parts than componentCount throws an index error here, and the catch
				// turns the whole result into 0.0.0.
				versionArray[i] = Long.parseLong(versionParts[i]);
			}

		}
		catch (Exception excp)
		{
			// Failed
            excp.printStackTrace();
			rc = 0;
		}

        // Return failover 000
		if (rc == 0)			
		{
			versionArray = new Long[componentCount];
			Arrays.fill(versionArray, Long.valueOf(0L));
		}
		
		return versionArray;
	}

}
