/*
 * Opens a window whose panel lays out three buttons with JawHorizontalFlowLayout, enlarges the
 * frame past its packed size, then prints each button's final bounds to standard output.
 */
import java.awt.Component;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;

import us.quavitia.gui.layout.JawHorizontalFlowLayout;

/** Shows three buttons stretched across a window by JawHorizontalFlowLayout. */
public class JawHorizontalFlowLayoutExample {

	public static void main( String[] args ) {
		SwingUtilities.invokeLater( () -> {
			JPanel panel = new JPanel( new JawHorizontalFlowLayout( 4, true, true, false ) );
			panel.setBorder( new EmptyBorder( 8, 8, 8, 8 ) );
			panel.add( new JButton( "OK" ) );
			panel.add( new JButton( "Cancel" ) );
			panel.add( new JButton( "Apply to all files" ) );

			JFrame frame = new JFrame( "JawHorizontalFlowLayout" );
			frame.setDefaultCloseOperation( JFrame.EXIT_ON_CLOSE );
			frame.setContentPane( panel );
			frame.pack();
			// Adding 200 by 60 to the packed size leaves room beyond what the layout reported, so
			// any stretching shows in the printed bounds.
			frame.setSize( frame.getWidth() + 200, frame.getHeight() + 60 );
			frame.setVisible( true );

			// Queued behind the current task, so the bounds are read only after the frame has been
			// sized and shown.
			SwingUtilities.invokeLater( () -> {
				for( Component c : panel.getComponents() ) {
					System.out.println( ((JButton) c).getText() + " " + c.getBounds() );
				}
			} );
		} );
	}
}
