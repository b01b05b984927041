package us.quavitia.gui.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

/**
 * A simple layout that places components in a single horizontal row,
 * from left to right, separated by a gap.
 * <p>
 * When fillWidth is turned on, any leftover horizontal space is divided
 * between the visible components (leftover space / number of visible components,
 * with the remainder given to the last visible one).
 * </p>
 * When fillHeight is turned on, every component is given the full height
 * of the container.
 */
public class JawHorizontalFlowLayout implements LayoutManager {

	private int gap;
	private boolean fillWidth, fillHeight, makeSameSize;
	
	/**
	 * Because this is final and false, debug() never prints. String concatenation at each call
	 * site still runs.
	 */
	private final boolean DEBUG_MODE = false;

	/** Default constructor creates a <code>JawHorizontalFlowLayout</code> with the following configuration:
	 * <li> Horizontal Gap = 2
	 * <li> fillWidth = false;
	 * <li> fillHeight = false;
	 * <li> makeSameSize = false;
	 */
	public JawHorizontalFlowLayout() {
		this(2, false, false, false);
	}
	
	/** Constructor which creates a <code>JawHorizontalFlowLayout</code>
	 * with the requested "gap" between components. The following other parameters are defaults:
	 * <li> fillWidth = false;
	 * <li> fillHeight = false;
	 * <li> makeSameSize = false;
	 * @param gap int specifying amount of space between components
	 */
	public JawHorizontalFlowLayout( int gap ) {
		this( gap, false, false, false );
	} // ctor( int )
	
	/** Constructor which creates a <code>JawHorizontalFlowLayout</code>
	 * with the requested fill behaviour. The following other parameters are defaults:
	 * <li> gap = 2
	 * <li> makeSameSize = false;
	 * @param fillWidth boolean if true specifies that components will fill all the 
	 * available width of the layout container.
	 * @param fillHeight boolean if true specifies that components will fill all the 
	 * available height of the layout container.
	 */
	public JawHorizontalFlowLayout( boolean fillWidth, boolean fillHeight ) {
		this( 2, fillWidth, fillHeight, false );
	} // ctor( boolean, boolean )
	
	/**
	 * Create a JawHorizontalFlowLayout manager. Components will be
	 * placed horizontally in a single row in a container using this 
	 * layout manager.
	 *
	 * @param gap int specifying the gap to place between components
	 * @param fillWidth boolean if true specifies that components will fill all the 
	 * available width of the layout container.
	 * @param fillHeight boolean if true specifies that components will fill all the 
	 * available height of the layout container.
	 */
	public JawHorizontalFlowLayout( int gap, boolean fillWidth, boolean fillHeight, boolean makeSameSize) {
		super();
		this.gap = gap;
		this.fillWidth = fillWidth;
		this.fillHeight = fillHeight;
		// makeSameSize is stored here, but no layout step reads it.
		this.makeSameSize = makeSameSize;
	} // ctor( int, boolean, boolean, boolean )

	/** Allow caller to specify whether components in this container
	 * should be stretched to fill the container's width
	 */
	public void setFillWidth( boolean f ) {
		this.fillWidth = f;
	} // setFillWidth( boolean )

	public boolean getFillWidth() {
		return this.fillWidth;
	} // getFillWidth()

	/** Allow caller to specify whether components in this container
	 * should be forced to have the same height
	 */
	public void setFillHeight( boolean f ) {
		this.fillHeight = f;
	} // setFillHeight( boolean )

	/** Returns whether components in this container
	 * are forced to have the same height
	 */
	public boolean getFillHeight() {
		return this.fillHeight;
	} // getFillHeight()

	/** set the amount of space between components
	 */
	public void setHorizontalGap( int g ) {
		this.gap = g;
	} // setHorizontalGap( int )

	public int getHorizontalGap() {
		return this.gap;
	} // getHorizontalGap()

	/**
	 * Interface method required by <code>LayoutManager</code> interface
	 * @param name unused
	 * @param comp unused
	 */
	public void addLayoutComponent( String name, Component comp ) {
		// The layout keeps no per-component state. Components are read from the parent on each
		// pass, so add and remove need no bookkeeping.
		return;
	} // addLayoutComponent( String, Component )

	/**
	 * Interface method required by <code>LayoutManager</code> interface
	 * @param comp unused
	 */
	public void removeLayoutComponent( Component comp ) {
		return;
	} // removeLayoutComponent( Component )

	/** Return preferred layout size for the Container being laid out
	 * @param parent  Container being laid out
	 * @return   The Dimension containing preferred size of Container
	 */
	public Dimension preferredLayoutSize( Container parent ) {
		debug( "preferredLayoutSize() called" );
		return this.getLayoutSize( parent );
	} // preferredLayoutSize( Container )

	/** Return minimum required size for the Container being laid out
	 * @param parent  Container being laid out
	 * @return   The Dimension containing minimum size
	 */
	public Dimension minimumLayoutSize( Container parent ) {
		debug( "minimumLayoutSize() called" );
		return this.getLayoutSize( parent );
	} // minimumLayoutSize( Container )

	/**
	 * Interface method required by <code>LayoutManager</code> interface
	 * @param parent  Container being laid out
	 */
	public void layoutContainer( Container parent ) {
		// Parent size and preferred size are read before the empty check, so the preferred size is
		// computed even when there is nothing to lay out.
		Dimension available = parent.getSize();
		Dimension required  = this.preferredLayoutSize( parent );

		Insets insets = parent.getInsets();
		int x = insets.left,
		    y = insets.top,
		    xsWidth = available.width - required.width,
		    count = parent.getComponentCount();

		if( count <= 0 ) return;

		this.debug( "AVAILABLE=" + available.toString() );
		this.debug( "REQUIRED=" + required.toString() );

		/**
		 * Calculate totalHeight and totalWidth
		 */
		int totalWidth  = 0;
		int totalHeight = 0;
		if( this.fillWidth ) {
			/**
			 * The caller wants the components to fill the container's width
			 * so determine the total available width. If there is more
			 * than the required then we will stretch the components horizontally
			 * to fill it. However, if the amount available was not enough
			 * then we will not be able to do anything about it here. 
			 * The component trying to horizontally fill its container 
			 * should do so by setting its preferredSize to be large,
			 * i.e overriding the getPreferredSize() method for that component.
			 */
			totalWidth = Math.max( available.width, required.width );
		} else {
			/**
			 * The caller did not ask for the components to be filled
			 * horizontally. So we will lay them out horizontally with
			 * the assumption that the available space will be enough.
			 * If this is not the case the components prefered size
			 * should not be the required amount, it should be smaller
			 * so that the components horizontally fill all containers
			 * in a horizontal row.
			 */
			totalWidth = Math.min( available.width, required.width );
		}
		if( this.fillHeight ) {
			/**
			 * The caller wants the components to fill the container's height
			 * so determine the total available height. If there is more
			 * than the required then we will stretch the components vertically
			 * to fill it. However, if the amount available was not enough
			 * then we will not be able to do anything about it here. The call
			 * trying to vertically fill its container should do so by setting
			 * its preferredSize to be large.
			 */
			totalHeight = Math.max( available.height, required.height );
			// Insets are taken off only on the fill path, because available and required both
			// already include top and bottom insets.
			totalHeight -= insets.top;
			totalHeight -= insets.bottom;
		} else {
			/**
			 * The caller did not ask for the components to be filled
			 * vertically. So we will lay them out vertically i.e. setting
			 * their height to be whatever they have asked for as their
			 * prefered size.
			 */
			totalHeight = Math.min( available.height, required.height );
		}

		this.debug( "totalHeight = " + totalHeight );
		this.debug( "totalWidth = " + totalWidth );

		int addW = 0, modW = 0, visibleCount = 0, lastVisible = -1;
		for( int i = 0; i < count; i++ ) {
			if( parent.getComponent( i ).isVisible() ) {
				visibleCount++;
				lastVisible = i;
			}
		}
		// When the container is narrower than required, xsWidth is negative and no component is
		// shrunk; the row simply overruns the right edge.
		if( xsWidth > 0 && visibleCount > 0 ) {
			// Only visible components share the leftover width. Hidden ones are still counted in
			// the required width, so that much of the width stays empty.
			addW = xsWidth / visibleCount;
			modW = xsWidth % visibleCount;
		}

		this.debug( "addW = " + addW );
		this.debug( "modW = " + modW );


		for( int i = 0; i < count; i++ ) {
			Component c = parent.getComponent( i );
			// Hidden components get no bounds and no gap, so visible neighbours close up around
			// them.
			if( c.isVisible() ) {
				// Widths placed here are preferred widths, while getLayoutSize sums minimum widths
				// when fillHeight is off. Without fillWidth, placed components can therefore be wider
				// than the size this layout reported.
				int w = c.getPreferredSize().width;
				if( this.fillWidth ) {
					// The leftover was measured against the widths getLayoutSize summed, so the
					// stretch starts from those widths.
					if( !this.fillHeight ) {
						w = c.getMinimumSize().width;
					}
					w += addW;
					// The remainder goes to the last visible component.
					if( i == lastVisible ) {
						w += modW;
					}
				} // if we were forced to fix the width
				int h = 0;
				if( this.fillHeight ) {
					/**
					 * We are forcing the component to be exactly the size
					 * to fill the vertical height of the container.
					 */
					h = totalHeight;
				} else {
					h = c.getPreferredSize().height;
				}
				this.debug( "lLacing component at: (x, y, w, h) : (" + x + ", " + y + ", " + w + ", " + h + ")" );
				c.setBounds( x, y, w, h );
				// The gap is added after every visible component, including the last. It has no
				// effect because x is not used after the loop.
				x += w + this.getHorizontalGap();
				this.debug( "x = " + x );
			}
		}
	} // layoutContainer( Container )

	/**
	 * The preferred and minimum sizes are the same value: component widths plus one gap between
	 * each neighbour plus the left and right insets, and the tallest component plus the top and
	 * bottom insets. Hidden components are counted too. With no components, the result is the
	 * insets alone.
	 */
	private Dimension getLayoutSize( Container parent ) {
		int count = parent.getComponentCount();
		Dimension size = new Dimension( 0, 0 );
		Dimension componentSize = new Dimension( 0, 0 );

		this.debug( "----------------------- START: getLayoutSize() -----------------------" );
		for( int i = 0; i < count; i++ ) {
			Component c = parent.getComponent( i );

			/**
			 * If we are going to fill the vertical space then we will
			 * use each component's preferred size. Otherwise
			 * we will allow minimum just to be safe.
			 */
			if( this.fillHeight ) {
				// Preferred sizes are used when fillHeight is on and minimum sizes otherwise, so
				// toggling fillHeight changes the reported width as well as the height.
				componentSize = c.getPreferredSize();
			} else {
				componentSize = c.getMinimumSize();
			}
			size.height = Math.max( componentSize.height, size.height );
			size.width += componentSize.width;
			// The gap is added before every component except the first, so n components give n-1
			// gaps. Example: three components 50 wide with gap 2 give a width of 154 before
			// insets. The i < count test always holds inside the loop.
			if( (i > 0) && (i < count) ) {
				size.width += this.getHorizontalGap();
			}
		} // for each component

		Insets border = parent.getInsets();
		size.width += border.left + border.right;
		size.height += border.top + border.bottom;

		this.debug( "returning: " + size.toString() );
		this.debug( "----------------------- END: getLayoutSize() -----------------------" );

		return size;
	} // getLayoutSize( Container )

	private void debug( String text ) {
		if( this.DEBUG_MODE ) {
			System.out.println( "HorizontalFlowLayout::" + text );
		} // if DEBUG_MODE
	} // debug( String )

} // class JawHorizontalFlowLayout
