package com.seldelor.platform.util.parser;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.StringTokenizer;

/**
 * Indexes a PIX configuration as a tree of nested HashMaps, one level per whitespace-separated
 * token of each line. Lines that share leading tokens share nodes, so a repeated line adds
 * nothing.
 */
public class CiscoPIXConfigParser {

  private static final Logger LOG =
        LogFactory.getLogger(CiscoPIXConfigParser.class);


  /** Store the root token->child relationships in here */
  private HashMap topLevel_;

  /** The checksum for the config file */
  private String checksum_;


  public CiscoPIXConfigParser(String config) {

    topLevel_ = new HashMap();

    // Only \n separates lines, and an empty line yields no tokens and changes nothing.
    StringTokenizer lineTokenizer = new StringTokenizer(config, "\n");


    while (lineTokenizer.hasMoreTokens()) {

      String line = lineTokenizer.nextToken();

      LOG.debug("Parsing line: " + line);

      parseLine(line);
    }
  }


  /**
   * Grab the node with the passed tokens
   *
   * @param path
   * @return search an ArrayList of Pix config elements that match the passed node.
   * If there is no match, a null will be returned
   */
  public ArrayList getNode(String path) {

    return getNode(topLevel_, path);
  }

  public String getChecksum() {

    return checksum_;
  }

  /**
   * Search the passed HashMap for the passed path.
   * @param search
   * @param path
   * @return search an ArrayList of Pix config elements that match the passed node.
   * If there is no match, a null will be returned
   */
  protected ArrayList getNode(HashMap search, String path) {

    // Path elements are separated by "/" and each must equal one config token exactly. An empty
    // path gives every line below search.
    StringTokenizer tok = new StringTokenizer(path, "/");

    HashMap find = search;

    // Keep following the leaves until we don't want to match anymore
    while (tok.hasMoreTokens()) {

      String pathElement = tok.nextToken();

      find = (HashMap)search.get(pathElement);

      if (find == null) {
        LOG.debug("No match for path: " + path);
        return null;
      }

      search = find;

    }

    // Now we have reached the end of the search path.  Any leaves under "find"
    // belong to the passed node

    Iterator it = find.keySet().iterator();
    ArrayList results = new ArrayList();

    // The search is complete, return all the leaves under "find"
    while (it.hasNext()) {

      String key = (String)it.next();

      // The recursion flattens every branch below into space-joined strings. Example: lines
      // "interface ethernet0 auto" and "interface ethernet1 100full" with path "interface" give
      // "ethernet0 auto" and "ethernet1 100full", in HashMap order.
      ArrayList downStream = getNode((HashMap)find.get(key), "");

      // A key with no children is the last token of some line.
      if (downStream.size() == 0) {

        // Add the end of the leaf to the result
        results.add(key);
      }
      else {

        // append all the downstream nodes to the current token and add
        // the result
        Iterator downStreamIterator = downStream.iterator();

        while (downStreamIterator.hasNext()) {

          String value = (String)downStreamIterator.next();

          results.add(key + " " + value);
        }
      }
    }

    return results;
  }


  /**
   * Add a line to the root token->child mapping
   */
  protected void parseLine(String line) {

    StringTokenizer tok = new StringTokenizer(line);

    HashMap children = topLevel_;

    while (tok.hasMoreTokens()) {

      // Pull out the next token, see if it has mapping
      String token = tok.nextToken();

      HashMap tmpChild = (HashMap)children.get(token);

      if (tmpChild == null) {
        tmpChild = new HashMap();
        children.put(token, tmpChild);
      }

      // Re-assign children, iterate over the next token
      children = tmpChild;

      // The checksum is the rest of the line after the 15-character "Cryptochecksum:" prefix, with
      // its leading space.
      if(line.startsWith("Cryptochecksum:"))
        checksum_ = line.substring(15);
    }
  }
}
