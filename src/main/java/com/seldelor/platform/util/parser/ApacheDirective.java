package com.seldelor.platform.util.parser;

import java.io.PrintStream;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * <p>
 * Encapsulates an Apache configuration file directive.
 * </p>
 *
 */
public class ApacheDirective
{
    // Directive type values.
    public final static int DIRECTIVE = 0;
    public final static int START_GROUP_DIRECTIVE = 1;
    public final static int END_GROUP_DIRECTIVE = 2;

    protected String _name = null;
    protected String _content = null;
    /**
     * _type holds one of the three constants above. Only START_GROUP_DIRECTIVE gets a child list,
     * and that decides how addGroupDirective, getGroupDirectives and dump behave.
     */
    protected int _type = DIRECTIVE;


    // List of ApacheDirective instances, if this is a group directive.
    protected List _groupDirectives = null;



    /**
     * Constructs a new instance of ApacheDirective for the given directive arguments.
     *
     * @param name directive name
     * @param content directive value, possibly including arguments
     * @param type directive type
     */
    public ApacheDirective(String name, String content, int type)
    {
        _name = name;
        _content = content;
        _type = type;

        // If this is a start tag, add an empty list of child directives.
        if (_type == START_GROUP_DIRECTIVE) {
            // The list exists only for start groups, so _groupDirectives stays null for the other
            // two types.
            _groupDirectives = new Vector();
        }
    }

    /**
     * Returns the name of this directive.
     *
     * @return the name of this directive.
     */
    public String getName()
    {
        return _name;
    }

    /**
     * Returns the content of a directive. This will include all arguments
     * to the directive as well.
     *
     * @return the content of the directive. Could be null if name not follwed
     * by any content.
     */
    public String getContent()
    {
        return _content;
    }

    /**
     * Returns true if this directive is a directive group.
     *
     * @return true if this directive is a directive group.
     */
    public boolean isStartGroupDirective()
    {
        return (_type == START_GROUP_DIRECTIVE);
    }

    /**
     * Returns true if this directive ends a directive group.
     *
     * @return true if this directive ends a directive group.
     */
    public boolean isEndGroupDirective()
    {
        return (_type == END_GROUP_DIRECTIVE);
    }

    /**
     * Adds a new child directive to the group directives, if this
     * directive is a group directive.
     *
     * @param ad the Directive instance to add.
     */
    public void addGroupDirective(ApacheDirective ad)
    {
        // Ignore if this is not a group directive.
        if (_type != START_GROUP_DIRECTIVE) {
            // Children offered to a plain or end directive are dropped without any error.
            return;
        }

        // Add the passed in group directive to the list.
        _groupDirectives.add(ad);
    }

    /**
     * Returns the list of child directives if this is a
     * group directive. Returns null if this is a simple
     * directive.
     *
     * @return the list of child directives if this is a
     * group directive, or null if this is not a group directive.
     */
    public List getGroupDirectives()
    {
        return _groupDirectives;
    }

    /**
     * The string representation of this directive. This name will be the name
     * of the directive.
     *
     * @return the name of this directive.
     *
     */
    public String toString()
    {
        return getName();
    }

    /**
     * Writes this directive and, for a start group, its children in list order followed by a
     * closing tag. Example: name VirtualHost, content *:80 and one child ServerName with content x
     * print as "<VirtualHost *:80>", "ServerName x" and "</VirtualHost>" on three lines. A null
     * content prints only the name.
     */
    public void dump(PrintStream out)
    {
        // This is an oversimplified dumping method, but should be sufficient
        // for testing and development.
        if (_type == START_GROUP_DIRECTIVE) {
            out.print("<" + _name);
        } else {
            out.print(_name);
        }
        if (_content != null) {
            out.print(" " + _content);
        }
        if (_type == START_GROUP_DIRECTIVE) {
            out.println(">");
        } else {
            out.println("");
        }

        if (_type == START_GROUP_DIRECTIVE) {
            Iterator iter = _groupDirectives.iterator();
            while (iter.hasNext()) {
                ApacheDirective ad = (ApacheDirective) iter.next();
                ad.dump(out);
            }
            out.println("</" + _name + ">");
        }
    }
}
