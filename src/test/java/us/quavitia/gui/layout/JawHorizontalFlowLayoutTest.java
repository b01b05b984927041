/*
 * Checks JawHorizontalFlowLayout on a 300 by 100 panel with uneven insets and three children whose
 * preferred and minimum sizes all differ, so each expected rectangle shows which size, gap and
 * inset the layout used. The default gap works out to 2, since b starts at 47 after a ends at 45.
 */
package us.quavitia.gui.layout;

import static org.junit.Assert.assertEquals;

import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

import org.junit.Test;

public class JawHorizontalFlowLayoutTest {

	/**
	 * JUnit builds a new instance for each test, so every test starts from default settings and a
	 * fresh panel.
	 */
	private final JawHorizontalFlowLayout layout = new JawHorizontalFlowLayout();
	// insets: top 3, left 5, bottom 7, right 11
	private final JPanel panel = new JPanel( layout );
	private final JComponent a = child( 40, 20, 10, 8 ),
	                         b = child( 30, 25, 20, 6 ),
	                         c = child( 50, 15, 15, 9 );

	public JawHorizontalFlowLayoutTest() {
		panel.setBorder( new EmptyBorder( 3, 5, 7, 11 ) );
		// Sizing the panel by hand lets doLayout run without a window, leaving 100 - 3 - 7 = 90 of
		// height inside the insets.
		panel.setSize( 300, 100 );
		panel.add( a );
		panel.add( b );
		panel.add( c );
	}

	private static JComponent child( int prefW, int prefH, int minW, int minH ) {
		JComponent c = new JPanel();
		c.setPreferredSize( new Dimension( prefW, prefH ) );
		c.setMinimumSize( new Dimension( minW, minH ) );
		return c;
	}

	@Test
	public void laysOutPreferredSizesInARowSkippingHiddenComponents() {
		panel.doLayout();
		assertEquals( new Rectangle( 5, 3, 40, 20 ), a.getBounds() );
		assertEquals( new Rectangle( 47, 3, 30, 25 ), b.getBounds() );
		assertEquals( new Rectangle( 79, 3, 50, 15 ), c.getBounds() );

		b.setVisible( false );
		layout.setHorizontalGap( 6 );
		panel.doLayout();
		assertEquals( new Rectangle( 5, 3, 40, 20 ), a.getBounds() );
		// Hidden b keeps its earlier bounds, and c follows a directly at 5 + 40 + 6 = 51, so only
		// one gap is counted.
		assertEquals( new Rectangle( 47, 3, 30, 25 ), b.getBounds() );
		assertEquals( new Rectangle( 51, 3, 50, 15 ), c.getBounds() );
	}

	@Test
	public void fillWidthSharesLeftoverOfReportedSizeWithRemainderToLast() {
		layout.setFillWidth( true );
		panel.doLayout();
		// reported width 10+20+15 + 2*2 + 16 = 65; leftover 235 = 3*78 + 1, added to minimum
		// widths, so the row ends at the right inset (300 - 11)
		assertEquals( new Rectangle( 5, 3, 88, 20 ), a.getBounds() );
		assertEquals( new Rectangle( 95, 3, 98, 25 ), b.getBounds() );
		assertEquals( new Rectangle( 195, 3, 94, 15 ), c.getBounds() );
	}

	@Test
	public void fillHeightGivesEveryComponentTheHeightInsideTheInsets() {
		layout.setFillHeight( true );
		panel.doLayout();
		assertEquals( new Rectangle( 5, 3, 40, 90 ), a.getBounds() );
		assertEquals( new Rectangle( 47, 3, 30, 90 ), b.getBounds() );
		assertEquals( new Rectangle( 79, 3, 50, 90 ), c.getBounds() );
	}

	@Test
	public void reportsMinimumOrPreferredWidthsGapsAndInsetsCountingHiddenOnes() {
		b.setVisible( false );
		// Width is the minimum widths 10 + 20 + 15, hidden b included, plus two gaps of 2 and
		// insets 5 + 11; height is the largest minimum height 9 plus 3 + 7.
		assertEquals( new Dimension( 65, 19 ), layout.preferredLayoutSize( panel ) );
		assertEquals( new Dimension( 65, 19 ), layout.minimumLayoutSize( panel ) );

		layout.setFillHeight( true );
		// Fill height switches to preferred sizes: 40 + 30 + 50 + 4 + 16 = 140, and hidden b's
		// height 25 + 10 = 35.
		assertEquals( new Dimension( 140, 35 ), layout.preferredLayoutSize( panel ) );
		assertEquals( new Dimension( 140, 35 ), layout.minimumLayoutSize( panel ) );

		panel.removeAll();
		// With no children only the insets remain, and doLayout on the empty panel just has to
		// finish without throwing.
		assertEquals( new Dimension( 16, 10 ), layout.preferredLayoutSize( panel ) );
		panel.doLayout();
	}
}
