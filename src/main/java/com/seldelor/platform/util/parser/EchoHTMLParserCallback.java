package com.seldelor.platform.util.parser;

import javax.swing.text.MutableAttributeSet;
import javax.swing.text.html.HTML;
import javax.swing.text.html.HTMLEditorKit;

/**
 * An implementation of ParserCallback that sends
 * all data to System.out as it comes in. Used for testing
 * purposes.
 * 
 */

public class EchoHTMLParserCallback extends HTMLEditorKit.ParserCallback  {
    
    /** Ignore errors. */
    public void handleError( String data, int pos ) {}
    
    /** Print out comments for debugging. */
    public void handleComment( char[] data, int pos ) {
        System.out.println( "Comment : " + new String( data ) );
    }
    
    /** Print out simple tag.  */    
    public void handleSimpleTag( HTML.Tag  tag, MutableAttributeSet attribs, int pos) {
       // The non-short-circuit | evaluates all three comparisons. Only BR, DD and DT are echoed,
       // and other simple tags print nothing.
       boolean b = (tag == HTML.Tag.BR) |
                   (tag == HTML.Tag.DD) |
                   (tag == HTML.Tag.DT) ;
        if (b)
            System.out.println( "BR-DD-DT");
            
    }
    
    /** Print out start tag.     */
    public void handleStartTag( HTML.Tag  tag, MutableAttributeSet attribs, int pos) {
        // Only DD and DT start tags are echoed, and all other start tags are silent.
        boolean b = (tag == HTML.Tag.DD) |
                (tag == HTML.Tag.DT) ;
        if (b)
        System.out.println( "DD-DT");
        
    }
    
    /** Default end tag handling. */
    public void handleEndTag( HTML.Tag  tag, int pos) {}
    
    /** Print out text ecnountered. */
    public void handleText( char[] data, int pos) {
        // This uses print, not println, because line breaks come from handleEndOfLineString.
        System.out.print( "Text : " + new String( data ) );
    }
    
    /** Print out end of line markers. */
    public void handleEndOfLineString( String eol  ) { 
        System.out.println( "New Line : " );
      }
    
}
