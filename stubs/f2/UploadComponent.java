// Stand-in for the upload component base: each one built counts into L1_2.J, each started into L1_2.I.
package f2;

public abstract class UploadComponent extends MeasurementComponent {

    private final L1_2 uploader;

    public UploadComponent(L1_2 uploader) {
        super(uploader.A);
        this.uploader = uploader;
        uploader.J++;
    }

    @Override
    public void t() {
        super.t();
        uploader.I++;
    }
}
