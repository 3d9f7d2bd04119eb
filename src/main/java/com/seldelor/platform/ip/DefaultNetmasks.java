package com.seldelor.platform.ip;

import com.seldelor.platform.ip.messages.PlatformIpLocalizedMessages;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.ibm.cdb.platform.ip.IPv4Utils;
import com.ibm.cdb.util.IPAddressType;
import com.ibm.cdb.util.IPFormatException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

public class DefaultNetmasks
{

	private static final Logger LOG_ = LogFactory.getLogger(DefaultNetmasks.class);
    /**
     * Order matters: getDefaultNetmask takes the first range that contains the address.
     */
    private List maskRanges_ = new ArrayList();
    private static String DEFAULT_MASK = "255.255.255.0";
    private boolean parseErrorOccurred_ = false;
    
    
    public String getDefaultNetmask( String ip )
    {
    	// With no ranges loaded the loop never runs, so even a malformed address gets the default
    	// mask without an exception.
    	String result = DEFAULT_MASK;
		        
        Iterator x = maskRanges_.iterator();
        while ( x.hasNext() )
        {
        	NetmaskRange range = (NetmaskRange)x.next();
        	try
			{
        		if ( range.contains(ip) )
        		{
        			result = range.getMask();
        			break;
        		}
			}
        	catch (IPFormatException e)
			{
        		LOG_.debug("Provided IP (" + ip + ") is not proper IPv4 in dot notation");
				// A malformed address is reported as NumberFormatException, but only once a range
				// has tried to convert it.
				throw new NumberFormatException();
			}
        }
        
        return result;
    }
       
    
    
    
    public void dumpMaskRanges()
    {
    	Iterator x = maskRanges_.iterator();
    	NetmaskRange range = null;
    	while ( x.hasNext() )
    	{
    		range = (NetmaskRange)x.next();
    		LOG_.debug(range.toString());
    	}
    }
    
    public boolean parseDefaultNetmasks(String masks)
    {
    	LOG_.info(PlatformIpLocalizedMessages.getFormattedString("PLATFORM.IP.I.34", new Object[]{masks}));
    	
    	// Reset so that only entries from this call decide the return value.
    	parseErrorOccurred_ = false;
    	if ( masks == null )
    	{
    		masks = "";
    	}
        ArrayList results = new ArrayList();
        masks = masks.trim();

        //
        // First break out the entry, then break out the range, then the net mask
        //
        
        StringTokenizer pass1 = new StringTokenizer(masks, ",");
        
        // StringTokenizer skips empty tokens, so an empty, null or commas-only string yields none.
        // This counts as an error, and the range list is cleared below.
        if (pass1.countTokens() == 0)
        {
            parseErrorOccurred_ = true;
        } 
        else
        {
            NetmaskRange entry = null;
            while(pass1.hasMoreTokens())
            {
                String s2 = pass1.nextToken();
                entry = parseRangeMask(s2); 
                if (entry != null)
                {
                    results.add(entry);
                }
            }
        }
        
        // The old list is replaced even when errors occurred.
        maskRanges_ = results;
        return ( !parseErrorOccurred_ );
    }

    private NetmaskRange parseRangeMask( String rangeMask )
    {
        NetmaskRange result = null;
        
        //
        //  Since rangeMask is in the form IP1-IP2/bits,
        //  break out the 2 ip's and the mask and verify them. IP1 should
        //  be < IP2
        //
        rangeMask = rangeMask.trim();

        StringTokenizer pass2 = new StringTokenizer(rangeMask, "/");
        // Exactly one slash is required, so "a-b" and "a-b/24/8" are both rejected.
        if ( pass2.countTokens() != 2)
        {
        	LOG_.warning(PlatformIpLocalizedMessages.getFormattedString("PLATFORM.IP.W.35", new Object[]{rangeMask}));
            parseErrorOccurred_ = true;
            return null;
        }
        
        String range = pass2.nextToken();
        String bitsMask = pass2.nextToken().trim();
        //change bit mask to dotted decimal mask
        String subnetMask = null;
        try
		{
        	subnetMask = IPv4Utils.bitsMaskToDottedDecimalMask(bitsMask);
		}
        catch (Exception x)
		{
        	LOG_.warning(PlatformIpLocalizedMessages.getFormattedString("PLATFORM.IP.W.36", new Object[]{rangeMask}));
        	parseErrorOccurred_ = true;
        	return null;
		}
        
        if (subnetMask == null)
        {
        	LOG_.warning(PlatformIpLocalizedMessages.getFormattedString("PLATFORM.IP.W.37", new Object[]{rangeMask}));
        	parseErrorOccurred_ = true;
        	return null;
        }
        
        //
        // Start parsing the IP range
        //
        
        StringTokenizer pass3 = new StringTokenizer(range, "-");
        
        // The range part needs exactly two endpoints joined by a hyphen; each endpoint is trimmed
        // afterwards, so spaces around the hyphen are accepted.
        if ( pass3.countTokens() != 2 )
        {
        	LOG_.warning(PlatformIpLocalizedMessages.getFormattedString("PLATFORM.IP.W.38", new Object[]{rangeMask}));
            parseErrorOccurred_ = true;
            return null;
        }
        
        String start = pass3.nextToken().trim();
        String end = pass3.nextToken().trim();
        
        if ( !IPv4Utils.isValidIP(start) )
        {
        	LOG_.warning(PlatformIpLocalizedMessages.getFormattedString("PLATFORM.IP.W.39", new Object[]{rangeMask}));
            parseErrorOccurred_ = true;
            return null;
        }
        if ( !IPv4Utils.isValidIP(end) )
        {
        	LOG_.warning(PlatformIpLocalizedMessages.getFormattedString("PLATFORM.IP.W.40", new Object[]{rangeMask}));
            parseErrorOccurred_ = true;
            return null;
        }
                
        //  Make sure that start < end
        
        try
		{
        	int comp = IPv4Utils.compare(start, end);
			// Start must be strictly lower than end, so a single-address range such as x-x is also
			// rejected.
			if ( comp >= 0 )
			{
				LOG_.warning(PlatformIpLocalizedMessages.getFormattedString("PLATFORM.IP.W.41", new Object[]{rangeMask}));
			    parseErrorOccurred_ = true;
			    return null;
			}

			result = new NetmaskRange(start, end, subnetMask);
		}
        catch (IPFormatException e)
		{
        	LOG_.debug("Problem while creating NetmaskRange, start: " + start + " end: " + end + " subnetMask: " + subnetMask);
        	parseErrorOccurred_ = true;
		    return null;
		}
    
        
        return result;
    }
    
    
    
    /**
     * Endpoints are converted to numbers once at construction, so contains compares longs instead
     * of parsing both strings again.
     */
    private class NetmaskRange
    {
    	private String startIP = null;
    	private String endIP = null;
    	private String subnetMask = null;
    	private long startIpBin = 0;
    	private long endIpBin = 0;
    	
    	
    	public NetmaskRange ( String start, String end, String aMask ) throws IPFormatException
    	{
    		startIP = start;
    		endIP = end;
    		subnetMask = aMask;
    		
    		startIpBin = IPAddressType.convertDotNotationToLong(startIP);
    		endIpBin = IPAddressType.convertDotNotationToLong(endIP);
    	}
    	
    	public String getMask()
    	{
    		return subnetMask;
    	}
    	
    	public boolean contains( String ip ) throws IPFormatException
    	{
    		long ipbin = IPAddressType.convertDotNotationToLong(ip);
    		// Both bounds are inclusive.
    		if ( ipbin >= startIpBin && ipbin <= endIpBin )
    		{
    			return true;
    		}
    		return false;
    	}
    	
    	public String toString()
    	{
    		return "Range = " + startIP + "-" + endIP + "     mask = " + subnetMask;
    	}
    	
    }
    
}
